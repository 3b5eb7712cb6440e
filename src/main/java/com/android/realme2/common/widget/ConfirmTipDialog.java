/*
 * Shows a tip dialog with an optional title, a hint message and one accept button, configured
 * through the nested Builder. Builder setters only record values in public fields. build() hands
 * the Builder itself to the private constructor, and the dialog reads those fields when its view
 * is set up rather than copying them. createApplyTipDialog is a preset that wraps an Rx Action as
 * the accept handler. The cancelable flag controls back-press cancel, outside-touch cancel, root
 * clicks and whether accepting dismisses.
 */
package com.android.realme2.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.android.realme.R;
import com.android.realme.databinding.DialogConfirmTipBinding;
import com.android.realme2.app.base.BaseDialog;

import io.reactivex.functions.Action;

public class ConfirmTipDialog extends BaseDialog<DialogConfirmTipBinding> {

    /**
     * Shared with the Builder that created this dialog; initView reads every display setting from
     * it.
     */
    private final Builder mBuilder;

    private ConfirmTipDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.CustomDialogStyle);
        this.mBuilder = builder;
    }

    @Override
    protected DialogConfirmTipBinding getViewBinding(LayoutInflater inflater) {
        return DialogConfirmTipBinding.inflate(inflater, null, false);
    }

    @Override
    protected void init() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.DeleteDialogAnim);
        }
    }

    public static ConfirmTipDialog createApplyTipDialog(Activity ownerActivity, String msg,
        Action acceptCallback) {
        // The title uses the generic tip string and the button uses the confirm string; cancelable
        // keeps its default of true, so accepting also dismisses the dialog.
        return new Builder(ownerActivity)
            .setTitle(R.string.str_realme_tip)
            .setHint(msg)
            .setAccept(R.string.str_confirm_btn)
            .setConfirmClickListener(new ConfirmClickListener() {
                @Override
                public void onCancelClick() {

                }

                @Override
                public void onAcceptClick() {
                    // Action.run declares Exception, so a failing callback is caught and printed
                    // instead of leaving the click handler.
                    try {
                        acceptCallback.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).build();
    }

    @Override
    protected void initView() {
        setCancelable(mBuilder.cancelable);
        setCanceledOnTouchOutside(mBuilder.cancelable);
        // A click on the root container acts like an outside touch and cancels only when the
        // Builder allows cancelling.
        mBinding.flRoot.setOnClickListener(v -> {
            if (mBuilder.cancelable) {
                cancel();
            }
        });
        // 提示文案
        TextView title = mBinding.tvTitle;
        TextView tipHint = mBinding.tvHint;
        // -1 is the Builder's marker for no title, both by default and after removeTitle. With the
        // title hidden, the hint gets a minimum height and top padding from dimension resources so
        // the body keeps some height.
        if (mBuilder.titleRes == -1) {
            title.setVisibility(View.GONE);
            tipHint.setMinHeight(
                getOwnerActivity().getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_83));
            tipHint.setPadding(0,
                getOwnerActivity().getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_14), 0, 0);
        } else {

            title.setVisibility(View.VISIBLE);
            title.setText(getOwnerActivity().getString(mBuilder.titleRes));
        }

        tipHint.setText(mBuilder.hint);
        // Only CENTER_VERTICAL is applied. Any other value from setHintGravity, including the
        // default 0, leaves the layout's own gravity in place.
        if (mBuilder.gravity == Gravity.CENTER_VERTICAL) {
            tipHint.setGravity(mBuilder.gravity);
        }
        tipHint.setTypeface(mBuilder.hintBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        // This view is the binding's accept button. Its label comes from acceptRes, which has no
        // default, so setAccept must be called before the view is built.
        TextView tvCancel = mBinding.tvAccept;
        tvCancel.setText(getOwnerActivity().getString(mBuilder.acceptRes));
        tvCancel.setOnClickListener(v -> {
            // With no listener the button does nothing, not even dismiss. With a listener,
            // onAcceptClick runs first and the dialog closes only if it is cancelable.
            if (null != mBuilder.clickListener) {
                mBuilder.clickListener.onAcceptClick();
                if (mBuilder.cancelable) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void show() {
        // Calling show() on a dialog that is already visible is ignored instead of showing it
        // again.
        if (isShowing()) {
            return;
        }
        super.show();
    }

    public interface ConfirmClickListener {

        void onCancelClick();

        void onAcceptClick();
    }


    /**
     * Mutable configuration holder whose public fields the dialog reads directly.
     */
    public static class Builder {

        public Activity activity;
        public int gravity;
        public boolean hintBold = false;
        public boolean cancelable = true;
        @StringRes
        public int cancelRes = R.string.str_cancel;
        public int cancelResColor = com.lanmenix.share.R.color.color_000000;
        @StringRes
        public int acceptRes;
        /**
         * -1 means no title; initView hides the title view for this value.
         */
        @StringRes
        public int titleRes = -1;
        public String hint;
        public ConfirmClickListener clickListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public ConfirmTipDialog build() {
            return new ConfirmTipDialog(activity, this);
        }

        public Builder setTitle(@StringRes int title) {
            this.titleRes = title;
            return this;
        }

        public Builder removeTitle() {
            this.titleRes = -1;
            return this;
        }

        public Builder setHint(@StringRes int hint) {
            // The string is resolved right away through the activity, so the text is fixed at call
            // time, not when the dialog appears.
            this.hint = activity.getString(hint);
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * 文字居中、
         */
        public Builder setHintGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * 文字加粗
         */
        public Builder setHintBold(boolean hintBold) {
            this.hintBold = hintBold;
            return this;
        }

        public Builder setAccept(@StringRes int accept) {
            this.acceptRes = accept;
            return this;
        }

        public Builder setCancel(@StringRes int cancel) {
            this.cancelRes = cancel;
            return this;
        }

        public Builder setCancelColor(@StringRes int color) {
            this.cancelResColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setConfirmClickListener(ConfirmClickListener listener) {
            this.clickListener = listener;
            return this;
        }
    }

}
