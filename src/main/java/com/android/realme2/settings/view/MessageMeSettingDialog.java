/*
 * Dialog with three choices. Each choice calls the matching MessageMeSettingListener method, if a
 * listener was given, and then dismisses the dialog. Tapping the root view or the cancel text
 * cancels the dialog without calling the listener.
 */
package com.android.realme2.settings.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogMessageMeSettingBinding;
import com.android.realme2.app.base.BaseDealEdgeDialog;

public class MessageMeSettingDialog extends BaseDealEdgeDialog<DialogMessageMeSettingBinding> {

    private MessageMeSettingListener mListener;

    public MessageMeSettingDialog(@NonNull Context context, MessageMeSettingListener listener) {
        super(context, R.style.ShareDialogStyle);
        this.mListener = listener;
    }

    @Override
    protected void init() {
        // The back key can cancel, but a touch outside the window does not. A tap on the root view
        // still cancels through the click listener set in initView.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        mBinding.getRoot().setOnClickListener(v -> cancel());
        mBinding.tvCancel.setOnClickListener(v -> cancel());
        mBinding.tvEvenryone.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onEveryOneClicked();
            }
            dismiss();
        });
        mBinding.tvIFollow.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPeopleIFollowedClicked();
            }
            dismiss();
        });
        mBinding.tvFollowMe.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPeopleFollowedMeClicked();
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        // Prevents showing the dialog a second time while it is already on screen.
        if (isShowing()) {
            return;
        }
        super.show();
    }

    @Override
    protected DialogMessageMeSettingBinding getViewBinding(LayoutInflater layoutInflater) {
        return DialogMessageMeSettingBinding.inflate(layoutInflater);
    }

    /**
     * Callbacks for the three choices. Each one fires on its click, just before the dialog
     * dismisses.
     */
    public interface MessageMeSettingListener {

        void onEveryOneClicked();

        void onPeopleIFollowedClicked();

        void onPeopleFollowedMeClicked();
    }
}
