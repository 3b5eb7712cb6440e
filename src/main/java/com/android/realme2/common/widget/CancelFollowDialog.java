package com.android.realme2.common.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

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
    }

    @Override
    protected DialogCancelFollowBinding getViewBinding(LayoutInflater inflater) {
        return DialogCancelFollowBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initView() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (mConfirmListener != null) {
                mConfirmListener.run();
            }
        });
    }
}
