/*
 * Runs the SDK login when the screen first loads data, reports the outcome, and closes itself on
 * both success and cancel. LoginPresent is created in init and registered as a lifecycle observer,
 * and mPresent is assigned through setPresent. Success uploads the analytics device id, calls
 * isGuide, may start the app-comment timer, forwards any sys_message extra over RxBus and sets
 * RESULT_OK before finishing. Cancel shows the reason and finishes without setting a result.
 */
package com.android.realme2.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityLoginBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.AppCommentTimeHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.contract.LoginContract;
import com.android.realme2.home.present.LoginPresent;
import com.android.realme2.home.util.AppCommentUtils;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.ToastUtils;

@RmPage(pid = "Login page")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements LoginContract.View {
    private LoginPresent mPresent;

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        if (LanguageHelper.get().isEuropeRegion()) {
            mPresent.logRegionVisitAccept();
        }
        mPresent.sdkLogin();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new LoginPresent(this));
    }

    @Override
    public void initViews() {
        initTitleView();
    }

    @Override
    public void onLoginCancel(String message) {
        mBinding.viewBase.setVisibility(View.GONE);
        mBinding.viewBase.setState(3);
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getString(R.string.str_login_fail) + ":" + message);
            Log.d("Tag", "login fail with error code: " + message);
        }
        finish();
    }

    @Override
    public void onLoginSuccess() {
        mPresent.uploadDUID(OppoAnalyticsUtil.getDUID());
        mPresent.isGuide();
        mBinding.viewBase.setVisibility(View.GONE);
        mBinding.viewBase.setState(4);
        handleAppCommentShow();
        ToastUtils.showToast(getString(R.string.str_login_success));
        // Forwards the message extra over RxBus only when the launching intent carried a non-empty
        // one.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("sys_message"))) {
            RxBus.get().post("rx_appin_messagejump", getIntent().getStringExtra("sys_message"));
        }
        setResult(Activity.RESULT_OK);

        finish();
    }

    @Override
    public void openAccountComplianceUrl(String url) {
        BrowserActivity.start(this, url);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (LoginPresent) present;
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        mBinding.viewBase.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    private void handleAppCommentShow() {
        // Starts the app-comment timer only when the user is logged in and AppCommentUtils allows
        // it.
        if (UserRepository.get().isLogined() && AppCommentUtils.isEnableShow()) {
            AppCommentTimeHelper.get().startTimeObserver();
        }
    }

    @Override
    protected ActivityLoginBinding getViewBinding(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    private void initTitleView() {
    }

    /**
     * Returns the intent without starting it, so the caller chooses how to launch, for example for
     * a result.
     */
    public static Intent intentFor(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);

        context.startActivity(starter);
    }
}
