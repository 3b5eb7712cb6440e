/*
 * Shows a sheet at the bottom of the screen, built from DialogCancelFollowBinding, that asks the
 * user to confirm an unfollow.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogCancelFollowBinding;
import com.android.realme2.app.base.BaseDialog;

/**
 * Asks before an unfollow. Confirm closes the dialog and calls the listener; cancel only closes.
 */
public class CancelFollowDialog extends BaseDialog<DialogCancelFollowBinding> {
    private final OnConfirmListener mListener;

    public CancelFollowDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context, R.style.ShareDialogStyle);
        mListener = listener;
    }

    @Override
    protected DialogCancelFollowBinding getViewBinding(LayoutInflater inflater) {
        return DialogCancelFollowBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        if (getWindow() != null) {
            // getWindow may return null, so the gravity is set only when a window exists.
            getWindow().setGravity(Gravity.BOTTOM);
        }
        // A tap outside dismisses the dialog like cancel does, without calling the listener.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        mBinding.tvHint.setText(R.string.str_cancel_follow_hint);
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so it is already closed whatever
            // the listener does. A null listener just closes the dialog.
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
