/*
 * Shows a modal confirmation with an optional title, a hint text, an accept button and a cancel
 * button, all configured through the nested Builder. build() hands the Builder itself to the
 * dialog, which reads its fields in initView to fill the views of the DialogConfirmBinding layout.
 * The cancelable flag controls back-key and outside-touch cancelling, the close button, and
 * whether accept dismisses the dialog. Button clicks go to a ConfirmClickListener, and the static
 * factories adapt RxJava Actions or caller listeners to it.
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

import com.android.realme2.app.base.BaseDialog;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.community.R;
import com.lanmenix.community.databinding.DialogConfirmBinding;

import io.reactivex.functions.Action;

public class ConfirmDialog extends BaseDialog<DialogConfirmBinding> {
    /**
     * The Builder itself, not a copy, so the dialog uses whatever values its fields hold when
     * initView runs.
     */
    private final Builder mBuilder;

    private ConfirmDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.CustomDialogStyle);
        mBuilder = builder;
    }

    public static ConfirmDialog createCancelVoteDialog(Activity activity, Action acceptCallback) {
        return new ConfirmDialog.Builder(activity)
                .setHint(R.string.str_vote_cancel_hint)
                .setAccept(R.string.str_confirm_btn)
                .setConfirmClickListener(new ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        // Action.run declares checked exceptions, so the call is wrapped. A
                        // failure is printed, and the dialog still closes because this builder
                        // keeps the default cancelable true.
                        try {
                            acceptCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }).build();
    }

    /**
     * The hint is a ready string rather than a resource, and the caller's listener receives both
     * button clicks unchanged.
     */
    public static ConfirmDialog createPermissionDeniedDialog(Activity activity, String hint,
            ConfirmClickListener confirmClickCallback) {
        return new ConfirmDialog.Builder(activity)
                .setHint(hint)
                .setAccept(R.string.rationale_dialog_positive)
                .setCancel(R.string.dialog_cancel)
                .setHintBold(false)
                .setCancelable(true)
                .setConfirmClickListener(confirmClickCallback)
                .build();
    }

    @Override
    protected void init() {
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.DeleteDialogAnim);
        }
    }

    @Override
    protected void initView() {
        this.setCancelable(mBuilder.cancelable);
        this.setCanceledOnTouchOutside(mBuilder.cancelable);
        // The close button does nothing on a non-cancelable dialog, which can then be left only
        // through the accept or cancel buttons.
        mBinding.btnClose.setOnClickListener(v -> {
            if (mBuilder.cancelable) {
                cancel();
            }
        });
        TextView tvTitle = mBinding.tvTitle;
        TextView tvHint = mBinding.tvHint;
        // no title or do not have title content
        if (mBuilder.titleRes == -1) {
            tvTitle.setVisibility(View.GONE);
            // getOwnerActivity relies on the dialog being built with an Activity, which the
            // Builder's constructor takes.
            tvHint.setMinHeight(
                    getOwnerActivity().getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_83));
            tvHint.setPadding(0,
                    getOwnerActivity().getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_14), 0, 0);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getOwnerActivity().getString(mBuilder.titleRes));
        }
        tvHint.setText(mBuilder.hint);
        // Only CENTER_VERTICAL is applied. The Builder's default of 0, or any other value, leaves
        // the gravity set in the layout.
        if (mBuilder.gravity == Gravity.CENTER_VERTICAL) {
            tvHint.setGravity(mBuilder.gravity);
        }
        tvHint.setTypeface(mBuilder.hintBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        TextView btnAccept = mBinding.btnAccept;
        btnAccept.getPaint().setFakeBoldText(true);
        // acceptRes has no Builder default, so callers set it with setAccept before build.
        btnAccept.setText(getOwnerActivity().getString(mBuilder.acceptRes));
        // Accept does nothing without a listener and dismisses only when cancelable, so a
        // non-cancelable dialog stays on screen after the listener runs.
        btnAccept.setOnClickListener(v -> {
            if (mBuilder.clickListener != null) {
                mBuilder.clickListener.onAcceptClick();
                if (mBuilder.cancelable) {
                    this.dismiss();
                }
            }
        });

        TextView btnCancel = mBinding.btnCancel;
        btnCancel.getPaint().setFakeBoldText(true);
        btnCancel.setText(getOwnerActivity().getString(mBuilder.cancelRes));
        btnCancel.setTextColor(mBuilder.cancelResColor);
        // Cancel always dismisses, whatever the cancelable flag says, and it dismisses before
        // notifying the listener.
        btnCancel.setOnClickListener(v -> {
            this.dismiss();
            if (mBuilder.clickListener != null) {
                mBuilder.clickListener.onCancelClick();
            }
        });
    }

    @Override
    protected DialogConfirmBinding getViewBinding(LayoutInflater inflater) {
        return DialogConfirmBinding.inflate(inflater, null, false);
    }

    @Override
    public void show() {
        // Skipping when already showing stops a second show() call from reaching the base show on
        // an open dialog.
        if (this.isShowing()) {
            return;
        }
        super.show();
    }

    public interface ConfirmClickListener {
        void onAcceptClick();

        void onCancelClick();
    }

    /**
     * Public mutable fields hold the configuration, and each setter returns this for chaining.
     */
    public static class Builder {
        public boolean hintBold;
        @StringRes
        public int acceptRes;
        @StringRes
        public int cancelRes;
        public int cancelResColor;
        public ConfirmClickListener clickListener;
        public int gravity;
        public boolean cancelable;
        public Activity activity;
        public String hint;
        @StringRes
        public int titleRes;

        public Builder(Activity activity) {
            this.titleRes = -1;
            this.cancelRes = R.string.str_cancel;
            // The default cancel color is resolved through the application context, while
            // setCancelColor resolves through the given activity.
            this.cancelResColor = AppContextHolder.getContext().getResources()
                    .getColor(com.lanmenix.base.R.color.color_000000);
            this.hintBold = false;
            this.cancelable = true;
            this.activity = activity;
        }

        public ConfirmDialog build() {
            return new ConfirmDialog(this.activity, this);
        }

        public Builder removeTitle() {
            this.titleRes = -1;
            return this;
        }

        public Builder setAccept(@StringRes int res) {
            acceptRes = res;
            return this;
        }

        public Builder setCancel(@StringRes int res) {
            cancelRes = res;
            return this;
        }

        /**
         * Takes a color resource id, not a color value, and resolves it immediately into
         * cancelResColor.
         */
        public Builder setCancelColor(int res) {
            cancelResColor = activity.getResources().getColor(res);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setConfirmClickListener(ConfirmClickListener callback) {
            this.clickListener = callback;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setHint(@StringRes int res) {
            this.hint = activity.getString(res);
            return this;
        }

        public Builder setHintBold(boolean bold) {
            this.hintBold = bold;
            return this;
        }

        /**
         * Only Gravity.CENTER_VERTICAL changes anything in initView.
         */
        public Builder setHintGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTitle(@StringRes int res) {
            this.titleRes = res;
            return this;
        }
    }
}
