/*
 * Collects a contact, a title and a body and submits them through FeedbackPresent, which answers
 * through onSendFeedbackSuccess or toastErrorMsg. A tap on send may first divert to login. The
 * contact must then pass as an email or a phone number before a blocking loading dialog appears
 * and the request starts, and both answers hide that dialog. The send button's background follows
 * dark mode at setup and on every configuration change.
 */
package com.android.realme2.settings.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityFeedbackBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.settings.contract.FeedbackContract;
import com.android.realme2.settings.present.FeedbackPresent;
import com.lanmenix.base.util.ContactValidator;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.ToastUtils;

@RmPage(pid = "Feedback page")
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> implements FeedbackContract.View {

    private FeedbackPresent mPresent;

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(v -> finish());
        viewBar.setTitleText(R.string.str_feedback);
        mBinding.tvSend.setOnClickListener(v -> {
            // When needTriggerLogin returns true the tap stops here, and nothing is validated or
            // sent.
            if (UserRepository.get().needTriggerLogin(this)) {
                return;
            }
            String contact = mBinding.etContact.getText().toString();
            String title = mBinding.etTitle.getText().toString();
            String content = mBinding.etContent.getText().toString();
            // Only the contact is checked; the title and content go to the presenter as typed,
            // even when they are empty.
            if (ContactValidator.isEmail(contact) || ContactValidator.isPhoneNumber(contact)) {
                LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
                mPresent.sendFeedback(contact, title, content);
            } else {
                ToastUtils.showToast(getString(R.string.str_contact_error));
            }
        });
    }

    private void initViewByDarkMode() {
        boolean isDarkMode = ThemeUtils.isDarkMode(this);
        // The binding is checked because this also runs from onConfigurationChanged.
        if (mBinding != null) {
            int resBg = isDarkMode
                    ? com.realmecomm.app.R.drawable.comm_selector_333333_radius_18dp_selected_e2e2e2
                    : com.realmecomm.app.R.drawable.comm_selector_black_radius_18dp_selected_e2e2e2;
            mBinding.tvSend.setBackgroundResource(resBg);
        }
    }

    /**
     * start feedback
     *
     * @param context context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isDealIme() {
        return true;
    }

    public FeedbackPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle extras) {
        // mPresent is assigned through setPresent, not here, and the send handler needs it to be
        // set.
        getLifecycle().addObserver(new FeedbackPresent(this));
    }

    @Override
    public void initViews() {
        initTitleView();
        initViewByDarkMode();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the background so that a theme change that does not recreate the activity
        // still updates the send button.
        initViewByDarkMode();
    }

    @Override
    public void onSendFeedbackSuccess() {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(getString(R.string.str_send_success));
        // The activity closes after a successful send, with the loading dialog already hidden.
        finish();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (FeedbackPresent) present;
    }

    @Override
    public void toastErrorMsg(String message) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(message);
    }

    @Override
    protected ActivityFeedbackBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityFeedbackBinding.inflate(layoutInflater);
    }
}
