/*
 * Dialog that shows a notice text followed by up to four underlined, tappable rule links, plus one
 * or two action buttons, and reports the choice through AgreeStateListener. The constructor
 * inflates the view through initView, and refreshData later fills the text and wires the buttons
 * from a DiscontinuationNoticeEntity. When needLoginRecord is 1, a logged-in user's tap dismisses
 * the dialog, reports state 1 or 0 and follows the matching redirect URL. A logged-out user's tap
 * instead opens LoginActivity and writes false to a per-notice Config key, leaving the dialog
 * open. Otherwise a tap only dismisses the dialog and redirects. Links and the login screen are
 * opened from the owner activity.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.RedirectUtils;
import com.android.realme2.app.base.Config;
import com.android.realme2.home.model.entity.DiscontinuationNoticeEntity;
import com.lanmenix.base.widget.BaseDialog2;
import com.realmecomm.app.R;

public class DiscontinuationNoticeDialog extends BaseDialog2 {

    private TextView mContentTv;

    private TextView mDisagreeTv;

    private TextView mAgreeTv;
    /**
     * Optional; when null, the choice is not reported but dismissal and redirect still happen.
     */
    private AgreeStateListener mAgreeStateListener;

    public interface AgreeStateListener {

        /**
         * @param infoId
         * @param state  1:agree;  0:disagree;
         */
        void postAgreeState(long infoId, byte state);
    }

    public void setAgreeStateListener(
            AgreeStateListener agreeStateListener) {
        mAgreeStateListener = agreeStateListener;
    }

    public DiscontinuationNoticeDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            getWindow().getAttributes().windowAnimations = R.style.CommDialogCenterAnim;
        }
        this.setContentView(initView());

    }

    /**
     * Marks characters start (inclusive) to end (exclusive) as a link that opens url through
     * RedirectUtils. It is drawn in a fixed dark colour with an underline instead of the default
     * link style.
     */
    private void setClickSpan(SpannableString spannableString, int start, int end,
            final String url) {
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RedirectUtils.redirectTo(getOwnerActivity(), "http", url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getContext().getResources()
                        .getColor(com.android.realme.R.color.color_333333));
                ds.setUnderlineText(true);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    @Override
    public View initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(com.android.realme.R.layout.dialog_discontinuation_notice, null, false);
        // swallow clicks on the dialog body
        view.setOnClickListener(v -> { });
        view.findViewById(com.lanmenix.share.R.id.iv_close).setOnClickListener((v) -> cancel());
        mContentTv = view.findViewById(com.lanmenix.base.R.id.tv_content);
        // The movement method is what lets ClickableSpan receive taps; the transparent highlight
        // stops the tapped link from being tinted.
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mContentTv.setHighlightColor(
                getOwnerActivity().getColor(com.lanmenix.share.R.color.transparent));
        mDisagreeTv = view.findViewById(com.android.realme.R.id.tv_disagree);
        mDisagreeTv.getPaint().setFakeBoldText(true);
        mAgreeTv = view.findViewById(com.android.realme.R.id.tv_agree);
        mAgreeTv.getPaint().setFakeBoldText(true);
        return view;
    }

    public void refreshData(DiscontinuationNoticeEntity data) {
        // A null entity or id 0 leaves whatever content and buttons were set before.
        if (data == null || data.id == 0) {
            return;
        }
        // Each rule text is followed by two spaces, which is why each span start advances by its
        // length plus 2. Example with every rule text present: content "Hi" (2 chars) and
        // ruleText1 "Terms" put the first link at 2 to 7; ruleText2 "Privacy" then spans 9 to 16.
        String html = data.content + data.ruleText1 + "  " + data.ruleText2 + "  "
                + data.ruleText3 + "  " + data.ruleText4 + "   \n";
        SpannableString spannableString = new SpannableString(html);
        int spannableStart = data.content.length();
        if (!TextUtils.isEmpty(data.ruleText1)) {
            setClickSpan(spannableString,
                    spannableStart, spannableStart + data.ruleText1.length(), data.ruleLink1);
            spannableStart = spannableStart + data.ruleText1.length() + 2;
        }
        if (!TextUtils.isEmpty(data.ruleText2)) {
            setClickSpan(spannableString,
                    spannableStart, spannableStart + data.ruleText2.length(), data.ruleLink2);
            spannableStart = spannableStart + data.ruleText2.length() + 2;
        }
        if (!TextUtils.isEmpty(data.ruleText3)) {
            setClickSpan(spannableString,
                    spannableStart, spannableStart + data.ruleText3.length(), data.ruleLink3);
            spannableStart = spannableStart + data.ruleText3.length() + 2;
        }
        if (!TextUtils.isEmpty(data.ruleText4)) {
            setClickSpan(spannableString,
                    spannableStart, spannableStart + data.ruleText4.length(), data.ruleLink4);
        }
        mContentTv.setText(spannableString);
        // Action for the disagree choice, reported as state 0 with the unauth redirect.
        View.OnClickListener unauthClick = v -> {
            if (data.needLoginRecord == 1) {
                if (UserRepository.get().isLogined()) {
                    cancel();
                    if (mAgreeStateListener != null) {
                        mAgreeStateListener.postAgreeState(data.id, (byte) 0);
                    }
                    if (!TextUtils.isEmpty(data.unauthRedirectUrl)) {
                        RedirectUtils.redirectTo(getOwnerActivity(), "http",
                                data.unauthRedirectUrl);
                    }
                } else {
                    LoginActivity.start(getOwnerActivity());
                    // Writes false under the key with the notice id appended, e.g. id 12 gives the
                    // key ending in 12.
                    Config.putBoolean(
                            "discontinuation_notice_dialog_is_showed"
                                    + data.id, false);
                }
            } else {
                cancel();
                if (!TextUtils.isEmpty(data.unauthRedirectUrl)) {
                    RedirectUtils.redirectTo(getOwnerActivity(), "http",
                            data.unauthRedirectUrl);
                }
            }
        };
        // Same flow as the disagree action but reports state 1 and uses the auth redirect URL.
        View.OnClickListener authClick = v -> {
            if (data.needLoginRecord == 1) {
                if (UserRepository.get().isLogined()) {
                    cancel();
                    if (mAgreeStateListener != null) {
                        mAgreeStateListener.postAgreeState(data.id, (byte) 1);
                    }
                    if (!TextUtils.isEmpty(data.authRedirectUrl)) {
                        RedirectUtils.redirectTo(getOwnerActivity(), "http",
                                data.authRedirectUrl);
                    }
                } else {
                    LoginActivity.start(getOwnerActivity());
                    Config.putBoolean(
                            "discontinuation_notice_dialog_is_showed"
                                    + data.id, false);
                }
            } else {
                cancel();
                if (!TextUtils.isEmpty(data.authRedirectUrl)) {
                    RedirectUtils.redirectTo(getOwnerActivity(), "http",
                            data.authRedirectUrl);
                }
            }
        };
        // Without an unauth button name, only the left view is shown, and it carries the agree
        // label and action. Otherwise the left view is disagree and the right view is agree.
        if (TextUtils.isEmpty(data.unauthButtonName)) {
            mDisagreeTv.setVisibility(View.VISIBLE);
            mDisagreeTv.setText(data.authButtonName);
            mDisagreeTv.setOnClickListener(authClick);
            mAgreeTv.setVisibility(View.GONE);
        } else {
            mDisagreeTv.setVisibility(View.VISIBLE);
            mDisagreeTv.setText(data.unauthButtonName);
            mDisagreeTv.setOnClickListener(unauthClick);
            mAgreeTv.setVisibility(View.VISIBLE);
            mAgreeTv.setText(data.authButtonName);
            mAgreeTv.setOnClickListener(authClick);
        }
    }
}
