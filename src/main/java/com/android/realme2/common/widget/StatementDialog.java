/*
 * Shows the first-run statement dialog, which cannot be cancelled and is always shown in US
 * English. initView forces Locale.US onto the app Resources and fills the fixed texts. It also
 * sets a hint from getStatementHint, whose policy names link to StatementHelper's addresses
 * through spans from createAgreementClickableSpan. Disagree runs its callback and dismisses. Agree
 * first stores false under "cache_is_basic_use" in Config, then runs its callback and dismisses.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmenix.base.util.AppContextHolder;
import com.android.realme.R;
import com.android.realme.databinding.DialogStatementBinding;
import com.android.realme.utils.ResHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.app.base.Config;
import com.android.realme2.common.view.BrowserActivity;
import com.binaryfork.spanny.Spanny;
import com.lanmenix.base.widget.RoundView;

import io.reactivex.functions.Action;

import java.util.Locale;

public class StatementDialog extends BaseDialog<DialogStatementBinding> {

    private final Action mAgreeCallback;
    private final Action mDisagreeCallback;

    public StatementDialog(@NonNull Context context, Action agreeCallback, Action disagreeCallback) {
        super(context, R.style.LoadingDialogStyle);
        mAgreeCallback = agreeCallback;
        mDisagreeCallback = disagreeCallback;
    }

    /**
     * The url is captured when the span is made, so the link keeps the address StatementHelper
     * returned at that moment; a tap opens it in BrowserActivity through the owner activity.
     */
    private AgreementClickableSpan createAgreementClickableSpan(String url) {
        return new AgreementClickableSpan() {
            private void openUrl(String url) throws Exception {
                BrowserActivity.startForStatement(getOwnerActivity(), url);
            }

            @Override
            public void onClick(@NonNull View widget) {
                BrowserActivity.startForStatement(getOwnerActivity(), url);
            }
        };
    }

    /**
     * Joins, in order, the agree prompt, the linked privacy policy tag, the conjunction, the
     * linked user agreement tag and trailing punctuation; only the two tags carry spans.
     */
    private Spanny getStatementHint() {
        Spanny span = new Spanny();

        Resources resources = AppContextHolder.getContext().getResources();

        String prompt1 = resources.getString(R.string.str_statement_agree);
        span.append(prompt1);

        String prompt2 = resources.getString(R.string.str_statement_tag,
                resources.getString(R.string.str_privacy_policy));
        AgreementClickableSpan privacyPolicySpan = createAgreementClickableSpan(StatementHelper.get().getPrivacyPolicyUrl());
        span.append(prompt2, privacyPolicySpan);

        String prompt3 = resources.getString(R.string.str_and);
        span.append(prompt3);

        String prompt4 = resources.getString(R.string.str_statement_tag,
                resources.getString(R.string.str_user_agreement));
        AgreementClickableSpan userAgreementSpan = createAgreementClickableSpan(StatementHelper.get().getUserAgreementUrl());
        span.append(prompt4, userAgreementSpan);

        span.append("\u201c.");

        return span;
    }

    @Override
    protected void init() {
        // Neither the back key nor outside taps close it; only the two buttons do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        // cannot click other area
        mBinding.getRoot().setOnClickListener(view -> {
        });

        RoundView bgRound = mBinding.rvBg;
        // Rounds the background and sets its height to the dp_250 dimension in pixels.
        bgRound.setRadius(com.lanmenix.share.R.dimen.dp_24);
        bgRound.getLayoutParams().height = ResHelper.getDimensionPixelOffsets(com.lanmenix.base.R.dimen.dp_250);

        TextView tvTitle = mBinding.tvTitle;
        TextView tvContent = mBinding.tvContent;
        TextView tvHint = mBinding.tvHint;
        TextView tvDisagree = mBinding.tvDisagree;
        TextView tvAgree = mBinding.tvAgree;

        Resources resources = AppContextHolder.getContext().getResources();
        // Sets Locale.US on the application-wide Resources, so every string below, and any later
        // lookup through the same Resources object, resolves in US English whatever the device
        // language.
        final Configuration configuration = resources.getConfiguration();
        final Locale appLocale = Locale.US;
        configuration.setLocale(appLocale);
        resources.updateConfiguration(configuration, null);

        tvTitle.setText(resources.getString(R.string.str_statement));

        tvContent.setText(resources.getString(R.string.str_statement_content));

        // Without this, taps on the hint's spans would not open the links.
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvHint.setText(getStatementHint());

        tvDisagree.setText(resources.getString(R.string.str_disagree));
        tvDisagree.setOnClickListener(view -> {
            if (mDisagreeCallback != null) {
                // A failing callback is only logged, so the dialog still dismisses.
                try {
                    mDisagreeCallback.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });

        tvAgree.setText(resources.getString(R.string.str_agree));
        tvAgree.setOnClickListener(view -> {
            // Stored before the callback runs, so the flag is written even if the callback throws.
            Config.putBoolean("cache_is_basic_use", false);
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
    protected DialogStatementBinding getViewBinding(LayoutInflater layoutInflater) {
        return DialogStatementBinding.inflate(layoutInflater, null, false);
    }
}
