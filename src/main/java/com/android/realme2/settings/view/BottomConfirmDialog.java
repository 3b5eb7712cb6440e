/*
 * A bottom confirmation dialog with a title, a hint that can hold clickable links, and two
 * buttons. It is configured entirely through the nested Builder, whose values are read when the
 * views are set up. build() hands the builder itself to the private constructor, so the dialog
 * keeps a reference to it rather than copying its values. In withdraw-agreement mode the bottom
 * button starts disabled and a 15-second CountDownTimer updates its label once a second, then
 * enables it.
 */
package com.android.realme2.settings.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.android.realme.R;
import com.android.realme.databinding.DialogBottomConfirmBinding;
import com.android.realme2.app.base.BaseDealEdgeDialog;

import io.reactivex.functions.Action;

public class BottomConfirmDialog extends BaseDealEdgeDialog<DialogBottomConfirmBinding> {

    private static final int CONFIRM_COUNT_DOWN_TIME = 15;

    private final Builder mBuilder;

    private CountDownTimer mTimer;

    private BottomConfirmDialog(@NonNull Context context, @NonNull Builder builder) {
        super(context, R.style.ShareDialogStyle);
        mBuilder = builder;
    }

    @Override
    protected void init() {
        // With both flags off, neither the back key nor a tap outside closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        // title
        mBinding.tvTitle.setText(getString(mBuilder.titleRes));
        // hint
        mBinding.tvHint.setText(mBuilder.hint);
        mBinding.tvHint.setSelected(true);
        // LinkMovementMethod lets clickable spans in the hint respond to taps, which matters when
        // a CharSequence with links is passed to setHint.
        mBinding.tvHint.setMovementMethod(new LinkMovementMethod());
        // button
        mBinding.tvTopBtn.setText(getString(mBuilder.topButtonRes));
        // The resource fields default to -1, so setTitle, setTopButtonText and setBottomButtonText
        // must be called before the dialog is shown, or getString is given an invalid ID and the
        // lookup fails.
        mBinding.tvBottomBtn.setText(getString(mBuilder.bottomButtonRes));
        mBinding.tvTopBtn.setOnClickListener(v -> {
            // With no action the click does nothing; an exception thrown by the action is printed
            // and swallowed, and neither button closes the dialog by itself.
            if (null != mBuilder.topButtonAction) {
                try {
                    mBuilder.topButtonAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mBinding.tvBottomBtn.setOnClickListener(v -> {
            if (null != mBuilder.bottomButtonAction) {
                try {
                    mBuilder.bottomButtonAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // This replaces the label taken from bottomButtonRes with the countdown text, starting at
        // 15.
        if (mBuilder.isWithdrawAgreement) {
            mBinding.tvBottomBtn.setText(
                    getString(R.string.str_withdraw_confirm_timer, CONFIRM_COUNT_DOWN_TIME));
            mBinding.tvBottomBtn.setEnabled(false);
            startCountDown();
        }
    }

    /**
     * start count down
     */
    private void startCountDown() {
        // An earlier timer is cancelled first, so two countdowns never write to the button at the
        // same time.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Runs for 15 * 1 000 = 15 000 ms and ticks every 1 000 ms.
        mTimer = new CountDownTimer(CONFIRM_COUNT_DOWN_TIME * DateUtils.SECOND_IN_MILLIS,
                DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onFinish() {
                // The timer fires on its own schedule, so the binding is checked before the button
                // is touched.
                if (mBinding != null) {
                    mBinding.tvBottomBtn.setText(getString(R.string.str_withdraw_confirm));
                    mBinding.tvBottomBtn.setEnabled(true);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (mBinding != null) {
                    // One second is added before the integer division so the count rounds up: 14
                    // 300 ms left gives (14 300 + 1 000) / 1 000 = 15, and 300 ms left gives 1, so
                    // the label never shows 0 before onFinish.
                    mBinding.tvBottomBtn.setText(getString(R.string.str_withdraw_confirm_timer,
                            (millisUntilFinished + DateUtils.SECOND_IN_MILLIS) / DateUtils.SECOND_IN_MILLIS));
                }
            }
        };
        mTimer.start();
    }

    @Override
    protected DialogBottomConfirmBinding getViewBinding(LayoutInflater layoutInflater) {
        return DialogBottomConfirmBinding.inflate(layoutInflater);
    }

    /**
     * BottomConfirmDialog Builder
     */
    public static class Builder {
        @StringRes
        public int titleRes = -1;
        /**
         * The hint stays empty unless one of the setHint overloads is called.
         */
        public CharSequence hint = "";
        @StringRes
        public int topButtonRes = -1;
        @StringRes
        public int bottomButtonRes = -1;
        public Action topButtonAction = null;
        public Action bottomButtonAction = null;
        public boolean isWithdrawAgreement = false;

        /**
         * Serves as the dialog's context and, in setHint(int), resolves the hint text straight
         * away.
         */
        public Activity activity;

        /**
         * create dialog builder
         *
         * @param activity activity
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * set title to builder
         *
         * @param resId title res id
         * @return builder
         */
        public Builder setTitle(@StringRes int resId) {
            this.titleRes = resId;
            return this;
        }

        /**
         * set hint to builder
         *
         * @param resId hint res id
         * @return builder
         */
        public Builder setHint(@StringRes int resId) {
            // The hint string is resolved now, whereas the title and button texts are kept as IDs
            // and resolved when the views are set up.
            this.hint = activity.getString(resId);
            return this;
        }

        /**
         * set hint text
         *
         * @param hint hint text
         * @return builder
         */
        public Builder setHint(CharSequence hint) {
            this.hint = hint;
            return this;
        }

        /**
         * set top button text
         *
         * @param resId text res id
         * @return builder
         */
        public Builder setTopButtonText(@StringRes int resId) {
            this.topButtonRes = resId;
            return this;
        }

        /**
         * set top button click action
         *
         * @param action action
         * @return builder
         */
        public Builder setTopButtonAction(Action action) {
            this.topButtonAction = action;
            return this;
        }

        /**
         * set bottom button text
         *
         * @param resId text res id
         * @return builder
         */
        public Builder setBottomButtonText(@StringRes int resId) {
            this.bottomButtonRes = resId;
            return this;
        }

        /**
         * set bottom button click action
         *
         * @param action action
         * @return builder
         */
        public Builder setBottomButtonAction(Action action) {
            this.bottomButtonAction = action;
            return this;
        }

        /**
         * set withdraw agreement mode, which keeps the bottom button disabled during a countdown
         *
         * @param showWithdrawAgreement whether withdraw agreement mode is on
         * @return builder
         */
        public Builder setWithdrawAgreement(boolean showWithdrawAgreement) {
            this.isWithdrawAgreement = showWithdrawAgreement;
            return this;
        }

        /**
         * build dialog
         *
         * @return dialog
         */
        public BottomConfirmDialog build() {
            // Each call creates a new dialog that shares this builder.
            return new BottomConfirmDialog(activity, this);
        }
    }
}
