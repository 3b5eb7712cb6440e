package com.android.realme2.home.present;

import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.home.contract.LoginContract;

/**
 * Login for the embedded (SDK) mode: the host app hands over its account token
 * (CommunityCoreManager.setOppoToken), which is exchanged for a community login as in LoginPresent.
 */
public class SdkLoginPresent extends LoginPresent {

    public SdkLoginPresent(LoginContract.View view) {
        super(view);
    }

    @Override
    public void sdkLogin() {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        onSdkLoginSuccess(CommunityCoreManager.get().getToken(), -200);
    }

    /**
     * The host's token was refused: the community session ends and the host signs in again.
     */
    @Override
    public void reqReSign() {
        if (mView == null) {
            return;
        }
        CommunityCoreManager.get().logout();
        mView.onLoginCancel("");
    }
}
