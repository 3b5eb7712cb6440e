/*
 * Signs the user into the community with a token from the host app's login flow, then closes
 * itself. On the first data load it may log a region visit. It then either asks
 * CommunityCoreManager's start listener to open the host login screen when no token exists, or
 * calls the presenter's sdkLogin at once. onStart treats every start after the first as a return
 * from that screen: it retries sdkLogin if a token has appeared and the user is still logged out,
 * and otherwise finishes. The presenter reports through onLoginSuccess or onLoginCancel, which set
 * LoadBaseView states and finish the activity.
 */
package com.android.realme2.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.home.contract.LoginContract;
import com.android.realme2.home.present.SdkLoginPresent;
import com.lanmenix.base.R;
import com.lanmenix.base.util.ToastUtils;
import com.android.realme2.widget.LoadBaseView;
import com.lanmenix.community.databinding.ActivitySdkLoginBinding;

public class SdkLoginActivity extends BaseActivity<ActivitySdkLoginBinding> implements LoginContract.View {
    private SdkLoginPresent mPresent;
    private LoadBaseView mBaseView;
    /**
     * False until the first onStart, so the token check in onStart is skipped on the first launch
     * and left to getDataByFirst.
     */
    private boolean mIsInit = false;

    /**
     * start Realme Login
     *
     * @param activity Activity
     */
    public static void start(Activity activity) {
        // A null activity is ignored rather than causing a crash.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SdkLoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        if (LanguageHelper.get().isEuropeRegion()) {
            mPresent.logRegionVisitAccept();
        }

        // An empty or null token means the host has not logged in. Its login screen is opened, and
        // the outcome is checked in onStart when this activity starts again.
        if (TextUtils.isEmpty(CommunityCoreManager.get().getToken())) {
            CommunityCoreManager.get().getActivityStartListener()
                    .startLoginActivity(this);
        } else {
            mPresent.sdkLogin();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new SdkLoginPresent(this));
    }

    @Override
    protected ActivitySdkLoginBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySdkLoginBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        // Clears the loading view's background colour so only the indicator itself is drawn.
        mBinding.loadBaseView.getLoadingView().setBackgroundColor(
                getResources().getColor(R.color.transparent));
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (SdkLoginPresent) present;
    }

    @Override
    public void onLoginSuccess() {
        // The device id upload and the guide check are requested before finishing, and RESULT_OK
        // tells the caller that login succeeded.
        mPresent.uploadDUID(OppoAnalyticsUtil.getDUID());
        mPresent.isGuide();
        mBinding.loadBaseView.setVisibility(View.GONE);
        mBinding.loadBaseView.setState(4);
        ToastUtils.showToast(getString(com.lanmenix.community.R.string.str_login_success));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLoginCancel(String data) {
        // A failed login also finishes the screen, without setting a result code.
        ToastUtils.showToast(getString(com.lanmenix.community.R.string.str_login_fail));
        mBinding.loadBaseView.setVisibility(View.GONE);
        mBinding.loadBaseView.setState(3);
        finish();
    }

    @Override
    public void showLoading() {
        mBinding.loadBaseView.setVisibility(View.VISIBLE);
        mBinding.loadBaseView.setState(1);
    }

    @Override
    public void openAccountComplianceUrl(String tips) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!mIsInit) {
            mIsInit = true;
        } else {
            // A later start that finds the user already logged in, or finds no token after the
            // host login, ends in finish instead of another attempt.
            if (!UserRepository.get().isLogined()
                    && !TextUtils.isEmpty(CommunityCoreManager.get().getToken())) {
                mPresent.sdkLogin();
            } else {
                finish();
            }
        }
    }
}
