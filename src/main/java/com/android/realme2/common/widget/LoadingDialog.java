/*
 * Blocking loading dialog that shows a fixed hint and an animated loading image. Back press and
 * outside touch cannot cancel it, so the caller must dismiss it.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.realme2.app.base.BaseDialog;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.community.R;
import com.android.realme.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {

    /**
     * Set once in the constructor and shown as it is, so a null hint shows empty text.
     */
    private final String mHint;

    public LoadingDialog(@NonNull Context context, String hint) {
        super(context, R.style.LoadingDialogStyle);
        this.mHint = hint;
    }

    @Override
    protected DialogLoadingBinding getViewBinding(LayoutInflater inflater) {
        return DialogLoadingBinding.inflate(inflater, null, false);
    }

    @Override
    protected void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        DialogLoadingBinding binding = mBinding;
        TextView tvHint = binding.tvHint;
        ImageView ivLoading = binding.ivLoading;

        tvHint.setText(mHint);
        ImageLoader2.get()
            .loadDrawable(getOwnerActivity(), R.drawable.comm_app_loading, ivLoading);
        // Clearing the drawable on dismiss detaches the loading image from the view once the
        // dialog closes.
        setOnDismissListener(dialog -> ivLoading.setImageDrawable(null));
    }

}
