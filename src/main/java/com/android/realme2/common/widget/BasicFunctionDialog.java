/*
 * Shows a non-cancelable dialog whose text turns the privacy policy and user agreement phrases
 * into links that open the matching statement URL in BrowserActivity. The user can leave only
 * through exit, which calls Apps.exitApp, or through confirm, which runs the optional callback and
 * then dismisses.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.databinding.DialogBasicFunctionBinding;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.utils.Apps;
import com.binaryfork.spanny.Spanny;

import io.reactivex.functions.Action;

public class BasicFunctionDialog extends BaseDialog<DialogBasicFunctionBinding> {

    private final Action mConfirmCallback;

    public BasicFunctionDialog(@NonNull Context context, Action confirmCallback) {
        super(context, R.style.LoadingDialogStyle);
        mConfirmCallback = confirmCallback;
    }

    @Override
    protected void init() {
        // Neither the back key nor an outside tap closes it, so the user must pick one of the two
        // buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        // LinkMovementMethod is what delivers taps to the ClickableSpans set by getContent.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent.setText(getContent());

        mBinding.tvExit.setOnClickListener(v -> Apps.exitApp());
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (null != mConfirmCallback) {
                // A failing callback is only logged, so the dialog is still dismissed.
                try {
                    mConfirmCallback.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });
    }

    @Override
    protected DialogBasicFunctionBinding getViewBinding(LayoutInflater inflater) {
        return DialogBasicFunctionBinding.inflate(inflater, null, false);
    }

    private Spanny getContent() {
        String content = ResHelper.getString(R.string.str_basic_function_content);
        String privacyPolicy = ResHelper.getString(R.string.str_privacy_policy);
        String userAgreement = ResHelper.getString(R.string.str_user_agreement);
        // Each phrase is looked up in the content string and wrapped in a link span. The URL is
        // read from StatementHelper when the span is created.
        return new Spanny(content)
                .findAndSpan(privacyPolicy, () -> createLinkSpan(StatementHelper.get().getPrivacyPolicyUrl()))
                .findAndSpan(userAgreement, () -> createLinkSpan(StatementHelper.get().getUserAgreementUrl()));
    }

    private ClickableSpan createLinkSpan(String url) {
        return new AgreementClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                BrowserActivity.startForStatement(getOwnerActivity(), url);
            }
        };
    }
}
