/*
 * Shows a non-cancelable notice that the user agreement and/or privacy statement changed, built
 * from policy entries cached as JSON in Config. init loads the cached entries into fields.
 * initView switches the app Resources to the app language, then has getContent and getDetail list
 * only the entries flagged isUpdate. In the detail line each listed name is a link. The agree and
 * disagree buttons each run their callback, if one was given, and then dismiss the dialog.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmenix.base.util.AppContextHolder;
import com.android.realme.R;
import com.android.realme.databinding.DialogStatementChangeBinding;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.app.base.Config;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.model.entity.PolicyVersionEntity;
import com.android.realme2.utils.json.Gsons;
import com.binaryfork.spanny.Spanny;

import io.reactivex.functions.Action;

import java.util.Locale;

public class StatementChangeDialog extends BaseDialog<DialogStatementChangeBinding> {

    /**
     * Either callback may be null; the button handlers check for that and still dismiss.
     */
    private final Action mAgreeCallback;
    private final Action mDisagreeCallback;

    /**
     * Filled by init and read by getContent, getDetail and the link handlers; each stays null when
     * nothing is cached under its key.
     */
    private PolicyVersionEntity mUserAgreement;
    private PolicyVersionEntity mPrivacyStatement;
    private PolicyVersionEntity mThirdPartyAgreement;

    public StatementChangeDialog(@NonNull Context context, Action agreeCallback, Action disagreeCallback) {
        super(context, R.style.LoadingDialogStyle);
        mAgreeCallback = agreeCallback;
        mDisagreeCallback = disagreeCallback;
    }

    @Nullable
    private PolicyVersionEntity getCacheStatement(String key) {
        String data = Config.getString(key);
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return Gsons.fromJson(data, PolicyVersionEntity.class);
    }

    /**
     * Builds the summary text: the change notice, then each updated policy name in 《》 brackets
     * followed by a 、 separator, then a final period.
     */
    private Spanny getContent() {
        Spanny spannyObj = new Spanny();

        Resources resources = AppContextHolder.getContext().getResources();

        String title = resources.getString(R.string.str_statement_change_content);
        spannyObj.append(title);

        if (mUserAgreement != null && mUserAgreement.isUpdate) {
            String userAgreement = resources.getString(R.string.str_statement_change_user_agreement);
            spannyObj = spannyObj.append("《").append(userAgreement).append("》").append("、");
        }

        if (mPrivacyStatement != null && mPrivacyStatement.isUpdate) {
            String privacyStatement = resources.getString(R.string.str_statement_change_privacy_statement);
            spannyObj = spannyObj.append("《").append(privacyStatement).append("》").append("、");
        }

        // Drops the separator left after the last name, e.g. "notice《A》、《B》、" becomes
        // "notice《A》、《B》" before the period is added.
        if (TextUtils.equals(spannyObj.subSequence(spannyObj.length() - 1, spannyObj.length()), "、")) {
            spannyObj.delete(spannyObj.length() - 1, spannyObj.length());
        }

        spannyObj.append(".");

        return spannyObj;
    }

    /**
     * Same layout as getContent, but each bracketed name carries an AgreementClickableSpan, and no
     * period is added.
     */
    private Spanny getDetail() {
        Spanny spannyObj = new Spanny();

        Resources resources = AppContextHolder.getContext().getResources();

        String title = resources.getString(R.string.str_statement_change_detail);
        spannyObj.append(title);

        if (mUserAgreement != null && mUserAgreement.isUpdate) {
            String userAgreement = resources.getString(R.string.str_statement_change_user_agreement);
            spannyObj = spannyObj.append("《" + userAgreement + "》", new AgreementClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The field is read again at click time; when the cached entry has no url,
                    // StatementHelper's default user agreement address is opened instead.
                    String url = mUserAgreement == null ? "" : mUserAgreement.url;
                    if (TextUtils.isEmpty(url)) {
                        url = StatementHelper.get().getUserAgreementUrl();
                    }

                    BrowserActivity.startForStatement(getOwnerActivity(), url);
                }
            }).append("、");
        }

        if (mPrivacyStatement != null && mPrivacyStatement.isUpdate) {
            String privacyStatement = resources.getString(R.string.str_statement_change_privacy_statement);
            spannyObj = spannyObj.append("《" + privacyStatement + "》", new AgreementClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Same fallback, using StatementHelper's privacy policy address.
                    String url = mPrivacyStatement == null ? "" : mPrivacyStatement.url;
                    if (TextUtils.isEmpty(url)) {
                        url = StatementHelper.get().getPrivacyPolicyUrl();
                    }

                    BrowserActivity.startForStatement(getOwnerActivity(), url);
                }
            }).append("、");
        }

        if (TextUtils.equals(spannyObj.subSequence(spannyObj.length() - 1, spannyObj.length()), "、")) {
            spannyObj.delete(spannyObj.length() - 1, spannyObj.length());
        }

        return spannyObj;
    }

    @Override
    protected void init() {
        // Back key and outside taps are ignored, so only the two buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // getContent and getDetail read these fields, so they must be filled before initView
        // builds the text.
        mUserAgreement = getCacheStatement("ServiceAgreement");
        mPrivacyStatement = getCacheStatement("PrivacyPolicy");
        mThirdPartyAgreement = getCacheStatement("ThirdPartySharingAgreement");
    }

    @Override
    protected void initView() {
        // cannot click other area
        mBinding.getRoot().setOnClickListener(view -> {
        });

        TextView tvTitle = mBinding.tvTitle;
        TextView tvContent = mBinding.tvContent;
        TextView tvDetail = mBinding.tvDetail;
        TextView tvAgree = mBinding.tvAgree;
        TextView tvDisagree = mBinding.tvDisagree;

        // The app locale is applied to these shared Resources before any string is read, and
        // getContent and getDetail read from the same Resources, so all texts use that language.
        Resources resources = AppContextHolder.getContext().getResources();
        final Configuration configuration = resources.getConfiguration();
        final Locale appLocale = LanguageHelper.get().getLocale();
        configuration.setLocale(appLocale);
        resources.updateConfiguration(configuration, null);

        tvTitle.setText(resources.getString(R.string.str_statement_change));

        tvContent.setText(getContent());

        // LinkMovementMethod lets taps reach the spans from getDetail; the transparent highlight
        // hides the tap highlight on a link.
        tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
        tvDetail.setHighlightColor(Color.TRANSPARENT);
        tvDetail.setText(getDetail());

        tvAgree.setText(resources.getString(R.string.str_agree));
        tvDisagree.setText(resources.getString(R.string.str_statement_change_reject));

        tvAgree.setOnClickListener(v -> {
            if (mAgreeCallback != null) {
                // A failing callback is only logged, so dismiss below still runs; the disagree
                // button works the same way.
                try {
                    mAgreeCallback.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });

        tvDisagree.setOnClickListener(v -> {
            if (mDisagreeCallback != null) {
                try {
                    mDisagreeCallback.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        });
    }

    @Override
    protected DialogStatementChangeBinding getViewBinding(LayoutInflater layoutInflater) {
        return DialogStatementChangeBinding.inflate(layoutInflater, null, false);
    }
}
