/*
 * Builds the about screen: a title bar, logo and version line, a settings-style list filled by the
 * presenter, and bottom dialogs for withdrawing consent, withdrawing the full function set and
 * unregistering the account. The presenter is added as a lifecycle observer in init, and mPresent
 * is assigned only through setPresent; list rows come back through refreshItem. Every withdraw
 * path ends in onWithdrawComplete, which resets the agreement state, closes any open dialog and
 * exits the app. A logged-in user first has the presenter clear data or log out behind a loading
 * dialog.
 */
package com.android.realme2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityAboutUsBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.StatementHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.AgreementClickableSpan;
import com.android.realme2.mine.contract.AboutUsContract;
import com.android.realme2.mine.present.AboutUsPresent;
import com.android.realme2.mine.view.adapter.AboutUsAdapter;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.view.BottomConfirmDialog;
import com.android.realme2.utils.Apps;
import com.binaryfork.spanny.Spanny;
import com.lanmenix.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "About us page")
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> implements AboutUsContract.View {

    /**
     * The same list instance is handed to the adapter in init, so refreshItem changes it in place
     * rather than replacing it.
     */
    private final List<SettingsItemEntity> mItemEntities = new ArrayList<>();
    private AboutUsAdapter mAdapter;
    /**
     * The unregister and function dialogs are built once and reused; the agreement dialog is
     * rebuilt each time it is shown.
     */
    private BottomConfirmDialog mUnregisterAccountDialog;
    private BottomConfirmDialog mWithdrawAgreementDialog;
    private BottomConfirmDialog mWithdrawFunctionDialog;
    private AboutUsPresent mPresent;
    /**
     * Counts taps on the version line and is never reset, so the debug flag is written on the
     * tenth tap and on every tap after it.
     */
    private int mVersionClickTimes;

    /**
     * Joins the content and detail strings with a blank line. Matching statement text links to the
     * user agreement and matching policy text links to the privacy policy, each opening in
     * BrowserActivity.
     */
    private Spanny getHint() {
        return new Spanny(getString(R.string.str_withdraw_privacy_policy_content))
                .append("\n\n")
                .append(getString(R.string.str_withdraw_privacy_policy_detail))
                .findAndSpan(getString(R.string.str_withdraw_statement),
                        () -> new AgreementClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                BrowserActivity.startForStatement(
                                        AboutUsActivity.this, StatementHelper.get().getUserAgreementUrl());
                            }
                        })
                .findAndSpan(getString(R.string.str_withdraw_policy),
                        () -> new AgreementClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                BrowserActivity.startForStatement(
                                        AboutUsActivity.this, StatementHelper.get().getPrivacyPolicyUrl());
                            }
                        });
    }

    private void initContentView() {
        mBinding.ivLogo.setImageResource(R.drawable.ic_logo);
        mBinding.tvVersionName.setText(getString(R.string.str_enable_update_version, "V3.9.3"));
        mBinding.tvVersionName.setOnClickListener(v -> {
            mVersionClickTimes++;
            if (mVersionClickTimes >= 10) {
                Config.putBoolean("community_cache_env_test_is_open_chuck_debug", true);
            }
        });
        mBinding.rvContent.setLayoutManager(new FixedLinearLayoutManager(this, FixedLinearLayoutManager.VERTICAL, false));
        mBinding.rvContent.setAdapter(mAdapter);
    }

    private void initTitleView() {
        mBinding.viewBar.setTitleText(R.string.str_about_us);
        mBinding.viewBar.setOnBackListener(view -> finish());
    }

    /**
     * Sends the operation with the value of getDUID(); mPresent must already be set.
     */
    private void logOperation(String operationType, String operation) {
        mPresent.logOperation(operationType, operation, OppoAnalyticsUtil.getDUID());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    /**
     * A logged-in user waits behind a loading dialog while the presenter clears their data. A
     * guest has nothing to clear, so the withdrawal completes at once.
     */
    private void withdrawAgreement() {
        if (UserRepository.get().isLogined()) {
            LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
            mPresent.clearUserData();
        } else {
            onWithdrawComplete();
        }
    }

    /**
     * Requests the list items on first load; they arrive in refreshItem.
     */
    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.getItemData();
    }

    public AboutUsPresent getPresent() {
        return mPresent;
    }

    /**
     * initContentView attaches mAdapter to the list, so the adapter built here must exist before
     * the views are set up.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new AboutUsPresent(this));

        mAdapter = new AboutUsAdapter(this, R.layout.item_settings, mItemEntities);
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    protected ActivityAboutUsBinding getViewBinding(LayoutInflater inflater) {
        return ActivityAboutUsBinding.inflate(inflater);
    }

    /**
     * Redraws the list, then closes and reopens each showing dialog so it is shown again under the
     * new configuration.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mAdapter.notifyDataSetChanged();
        if (mWithdrawAgreementDialog != null && mWithdrawAgreementDialog.isShowing()) {
            mWithdrawAgreementDialog.dismiss();
            mWithdrawAgreementDialog.show();
        }
        if (mWithdrawFunctionDialog != null && mWithdrawFunctionDialog.isShowing()) {
            mWithdrawFunctionDialog.dismiss();
            mWithdrawFunctionDialog.show();
        }
        if (mUnregisterAccountDialog != null && mUnregisterAccountDialog.isShowing()) {
            mUnregisterAccountDialog.dismiss();
            mUnregisterAccountDialog.show();
        }
    }

    /**
     * Turns the agreement off, sets the basic-use flag to false, hides any loading dialog and
     * toasts. It then dismisses whichever dialog is showing and exits the app, on both the
     * logged-in and guest paths.
     */
    @Override
    public void onWithdrawComplete() {
        FullFunctionHelper.get().updateAgreeState(false);
        Config.putBoolean("cache_is_basic_use", false);
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(getString(R.string.str_withdraw_complete));
        if (mWithdrawAgreementDialog != null && mWithdrawAgreementDialog.isShowing()) {
            mWithdrawAgreementDialog.dismiss();
        }
        if (mWithdrawFunctionDialog != null && mWithdrawFunctionDialog.isShowing()) {
            mWithdrawFunctionDialog.dismiss();
        }
        if (mUnregisterAccountDialog != null && mUnregisterAccountDialog.isShowing()) {
            mUnregisterAccountDialog.dismiss();
        }
        Apps.exitApp();
    }

    /**
     * Replaces every row; an empty listItem leaves the screen with no rows.
     */
    @Override
    public void refreshItem(List<SettingsItemEntity> listItem) {
        mItemEntities.clear();
        mItemEntities.addAll(listItem);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The cast throws ClassCastException for any presenter that is not an AboutUsPresent.
     */
    @Override
    public void setPresent(BasePresent present) {
        mPresent = (AboutUsPresent) present;
    }

    /**
     * Opens the bundled HTML page from the app's assets.
     */
    @Override
    public void showCommunityInfoList() {
        BrowserActivity.startForStatement(this, "file:///android_asset/community_info_list.html");
    }

    @Override
    public void showUnregisterAccountDialog() {
        // Confirming runs withdrawAgreement; cancelling only closes the dialog.
        if (mUnregisterAccountDialog == null) {
            mUnregisterAccountDialog = new BottomConfirmDialog.Builder(this)
                    .setTitle(R.string.str_unregister_account_title)
                    .setHint(R.string.str_unregister_account_hint)
                    .setTopButtonText(R.string.str_unregister_account_cancel)
                    .setTopButtonAction(() -> mUnregisterAccountDialog.cancel())
                    .setBottomButtonText(R.string.str_unregister_account_confirm)
                    .setBottomButtonAction(this::withdrawAgreement)
                    .build();
        }
        mUnregisterAccountDialog.show();
    }

    @Override
    public void showWithdrawAgreementDialog() {
        // The previous dialog is dismissed and dropped so a new one is built with a fresh hint.
        if (mWithdrawAgreementDialog != null) {
            mWithdrawAgreementDialog.dismiss();
            mWithdrawAgreementDialog = null;
        }
        mWithdrawAgreementDialog = new BottomConfirmDialog.Builder(this)
                .setTitle(R.string.str_withdraw_privacy_policy)
                .setHint(getHint())
                .setTopButtonText(R.string.str_withdraw_cancel)
                .setTopButtonAction(() -> mWithdrawAgreementDialog.cancel())
                .setWithdrawAgreement(true)
                .setBottomButtonText(R.string.str_withdraw_confirm)
                .setBottomButtonAction(() -> {
                    // Logs before acting. A logged-in user gets the unregister dialog as a second
                    // confirmation step, while a guest goes straight to withdrawAgreement.
                    logOperation("privacy", "withdraw");
                    mWithdrawAgreementDialog.dismiss();
                    if (UserRepository.get().isLogined()) {
                        showUnregisterAccountDialog();
                    } else {
                        withdrawAgreement();
                    }
                })
                .build();
        mWithdrawAgreementDialog.show();
    }

    @Override
    public void showWithdrawFunctionDialog() {
        // Confirming logs the action. A logged-in user is then logged out by the presenter behind
        // a loading dialog, while a guest finishes at once through onWithdrawComplete.
        if (mWithdrawFunctionDialog == null) {
            mWithdrawFunctionDialog = new BottomConfirmDialog.Builder(this)
                    .setTitle(R.string.str_withdraw_complete_function_title)
                    .setHint(R.string.str_withdraw_complete_function_hint)
                    .setTopButtonText(R.string.str_withdraw_cancel)
                    .setTopButtonAction(() -> mWithdrawFunctionDialog.cancel())
                    .setBottomButtonText(R.string.str_withdraw_function)
                    .setBottomButtonAction(() -> {
                        logOperation("basicfeature", "withdraw");
                        if (UserRepository.get().isLogined()) {
                            LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
                            mPresent.logOut();
                        } else {
                            onWithdrawComplete();
                        }
                    })
                    .build();
        }
        mWithdrawFunctionDialog.show();
    }

    @Override
    public void toAgreementActivity(String url) {
        BrowserActivity.startForStatement(this, url);
    }

    /**
     * Does nothing while FullFunctionHelper says the full function still needs triggering;
     * otherwise opens the account deletion page in BrowserActivity.
     */
    @Override
    public void toLogoutAccount() {
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        BrowserActivity.start(this, CommunityEnvHelper.get().getAccountDeleteUrl());
    }

    @Override
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }

}
