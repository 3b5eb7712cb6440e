/*
 * Asks the user to accept full app functionality. The text contains privacy-policy and
 * user-agreement phrases that are tappable links opening BrowserActivity. Back press and outside
 * touch cannot cancel it, so it closes only through its two buttons. Cancel runs the cancel
 * callback and dismisses. Agree stores false under the cache_is_basic_use config key, logs the
 * acceptance through FullFunctionDialogPresent with the device id, runs the agree callback and
 * dismisses. init must create the presenter before an agree click reaches logOperation.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanmenix.base.util.AppContextHolder;
import com.android.realme.R;
import com.android.realme.databinding.DialogFullFunctionBinding;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.contract.FullFunctionContract;
import com.android.realme2.common.present.FullFunctionDialogPresent;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.common.view.BrowserActivity;
import com.binaryfork.spanny.Spanny;

import io.reactivex.functions.Action;

public class FullFunctionDialog extends BaseDialog<DialogFullFunctionBinding>
    implements FullFunctionContract.View {

    private FullFunctionDialogPresent mPresent;
    private final Action mAgreeCallback;
    private final Action mCancelCallback;

    public FullFunctionDialog(@NonNull Context context, Action agreeCallback,
        Action cancelCallback) {
        super(context, R.style.LoadingDialogStyle);
        this.mAgreeCallback = agreeCallback;
        this.mCancelCallback = cancelCallback;
    }

    /**
     * Each findAndSpan looks for the given phrase inside the content string and attaches a new
     * clickable span built by the supplier. A phrase becomes a link only where it appears in that
     * content text.
     */
    private Spanny getStatementHint() {
        Resources resources = AppContextHolder.getContext().getResources();
        return new Spanny(resources.getString(R.string.str_full_function_content))
            .findAndSpan(resources.getString(R.string.str_full_function_privacy),
                () -> new AgreementClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The link opens from whatever owner activity the dialog has at the time
                        // of the tap.
                        BrowserActivity.startForStatement(getOwnerActivity(),
                            StatementHelper.get().getPrivacyPolicyUrl());
                    }
                }).findAndSpan(resources.getString(R.string.str_full_function_agreement),
                () -> new AgreementClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        BrowserActivity.startForStatement(getOwnerActivity(),
                            StatementHelper.get().getUserAgreementUrl());
                    }
                });
    }

    private void logOperation(String type, String result) {
        // Adds the analytics device id to every logged operation.
        mPresent.logOperation(type, result, OppoAnalyticsUtil.getDUID());
    }

    @Override
    protected void init() {
        mPresent = new FullFunctionDialogPresent(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        mBinding.tvContent.setText(getStatementHint());
        // Without a LinkMovementMethod the clickable spans would still be drawn but would not
        // respond to taps.
        mBinding.tvContent.setMovementMethod(new LinkMovementMethod());
        mBinding.tvContent.setSelected(true);

        View rvBg = mBinding.rvBg;
        View svContent = mBinding.svContent;
        // These heights come from dimension resources and override the layout's own heights for
        // the background and the scrolling content.
        rvBg.getLayoutParams().height = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_195);
        svContent.getLayoutParams().height = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_72);

        View tvCancel = mBinding.tvCancel;
        View tvAgree = mBinding.tvAgree;

        tvCancel.setOnClickListener(v -> {
            if (mCancelCallback != null) {
                // A failure in the callback is printed and swallowed, so the dialog still
                // dismisses.
                try {
                    mCancelCallback.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });

        tvAgree.setOnClickListener(v -> {
            // Written before the callback runs, so the stored choice is saved even if the callback
            // throws.
            Config.putBoolean("cache_is_basic_use", false);
            logOperation("privacy", "accept");
            if (mAgreeCallback != null) {
                try {
                    mAgreeCallback.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (FullFunctionDialogPresent) present;
    }

    @Override
    protected DialogFullFunctionBinding getViewBinding(LayoutInflater inflater) {
        return DialogFullFunctionBinding.inflate(inflater, null, false);
    }
}
