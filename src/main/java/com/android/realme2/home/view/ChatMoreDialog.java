/*
 * Offers three actions, view homepage, block user and report, and forwards each one to a
 * ChatMoreDialogListener before dismissing the dialog. Tapping the root view or Cancel cancels the
 * dialog without calling the listener.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogChatMoreBinding;
import com.android.realme2.app.base.BaseDealEdgeDialog;

public class ChatMoreDialog extends BaseDealEdgeDialog<DialogChatMoreBinding> {

    public ChatMoreDialogListener mListener;

    public ChatMoreDialog(@NonNull Context context, ChatMoreDialogListener listener) {
        super(context, R.style.ShareDialogStyle);
        mListener = listener;
    }

    @Override
    protected void init() {
        setCancelable(true);
        // Touches outside the window do not cancel, but the root view's own click listener below
        // cancels on taps that reach it, and back press still cancels.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        mBinding.getRoot().setOnClickListener(view -> ChatMoreDialog.this.cancel());
        mBinding.tvCancel.setOnClickListener(view -> ChatMoreDialog.this.cancel());
        // The listener is optional, and with none set the option only dismisses the dialog.
        mBinding.tvViewHomepage.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onViewPersonalHomepage();
            }
            dismiss();
        });
        mBinding.tvBlockUser.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onBlockUser();
            }
            dismiss();
        });
        mBinding.tvReport.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onReport();
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        // Guards against a second show call while the dialog is already visible.
        if (isShowing()) {
            return;
        }
        super.show();
    }

    @Override
    protected DialogChatMoreBinding getViewBinding(LayoutInflater inflater) {
        return DialogChatMoreBinding.inflate(inflater);
    }

    public interface ChatMoreDialogListener {
        void onViewPersonalHomepage();

        void onBlockUser();

        void onReport();
    }
}
