package com.android.realme2.common.widget;

import android.content.Context;
<<<<<<< HEAD
=======
import android.view.Gravity;
>>>>>>> mine
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

<<<<<<< HEAD
import com.android.realme.databinding.DialogCancelFollowBinding;
import com.android.realme2.app.base.BaseDialog;
import com.lanmenix.community.R;

/**
 * Asks before unfollowing a user; confirm runs the listener, cancel only closes.
 */
public class CancelFollowDialog extends BaseDialog<DialogCancelFollowBinding> {
    private final Runnable mConfirmListener;

    public CancelFollowDialog(@NonNull Context context, Runnable confirmListener) {
        super(context, R.style.CustomDialogStyle);
        mConfirmListener = confirmListener;
=======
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
>>>>>>> mine
    }

    @Override
    protected DialogCancelFollowBinding getViewBinding(LayoutInflater inflater) {
        return DialogCancelFollowBinding.inflate(inflater);
    }

    @Override
    protected void init() {
<<<<<<< HEAD
=======
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
>>>>>>> mine
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
<<<<<<< HEAD
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (mConfirmListener != null) {
                mConfirmListener.run();
            }
        });
    }
=======
        mBinding.tvHint.setText(R.string.str_cancel_follow_hint);
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
>>>>>>> mine
}
