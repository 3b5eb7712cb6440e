// Stand-in for the MSP account SDK's AccountSdkInterface: what AccountSdk delegates to.
package com.heytap.msp.sdk.account;

import android.content.Context;

import com.heytap.msp.account.bean.AccountCountry;
import com.heytap.msp.account.bean.AccountRequest;
import com.heytap.msp.account.bean.AuthToken;
import com.heytap.msp.account.bean.UserName;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;

public interface AccountSdkInterface {
    void init(Context context, AccountConfig config);

    boolean isLogin();

    void isLogin(Callback<BizResponse<Boolean>> callback);

    boolean isSupportAccountCountry();

    void isSupportAccountCountry(Callback<BizResponse<Boolean>> callback);

    AccountResult getAccountResult();

    void getAccountResult(Callback<BizResponse<AccountResult>> callback);

    String getToken();

    void getToken(Callback<BizResponse<AuthToken>> callback);

    String getUserName();

    void getUserName(Callback<BizResponse<UserName>> callback);

    AccountEntity getAccountEntity();

    void getAccountEntity(Callback<BizResponse<AccountEntity>> callback);

    void logout();

    void logout(Callback<BizResponse<Boolean>> callback);

    String reqAccountCountry();

    void reqAccountCountry(Callback<BizResponse<AccountCountry>> callback);

    void reqSignInAccount(Callback<BizResponse<SignInAccount>> callback);

    void getSignInAccount(Callback<BizResponse<SignInAccount>> callback);

    void startAccountSettingsActivity();

    Context getContext();

    void reqReSignIn(Callback<BizResponse<UserEntity>> callback);

    void reqToken(AccountRequest request, Callback<BizResponse<UserEntity>> callback);
}
