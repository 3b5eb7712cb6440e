// Stand-in for the MSP account SDK's AccountSdkImpl: answers from the local account
// (com.heytap.usercenter.accountsdk.LocalAccount); callbacks come on the main thread, a
// NoMainThreadCallback on a worker thread.
package com.heytap.msp.account.impl;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.account.bean.AccountCountry;
import com.heytap.msp.account.bean.AccountRequest;
import com.heytap.msp.account.bean.AuthToken;
import com.heytap.msp.account.bean.UserName;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.account.AccountConfig;
import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.msp.sdk.base.callback.NoMainThreadCallback;
import com.heytap.msp.sdk.base.common.executor.impl.ExecutorProvider;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.LocalAccount;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;

import java.util.Locale;

/**
 * Answers every account query from LocalAccount; each callback variant reuses its synchronous twin
 * and passes the value to answer, so in this stub every callback carries code 0, even when signed
 * out.
 */
public class AccountSdkImpl implements AccountSdkInterface {
    private static <T> void answer(Callback<BizResponse<T>> callback, T response) {
        if (callback == null) {
            return;
        }
        BizResponse<T> result = BizResponse.success(response);
        if (callback instanceof NoMainThreadCallback) {
            ExecutorProvider.getExecutor().execute(() -> callback.callback(result));
        } else {
            LocalAccount.post(() -> callback.callback(result));
        }
    }

    @Override
    public void init(Context context, AccountConfig config) {
        LocalAccount.attach(context);
    }

    @Override
    public boolean isLogin() {
        return LocalAccount.isSignedIn();
    }

    @Override
    public void isLogin(Callback<BizResponse<Boolean>> callback) {
        answer(callback, isLogin());
    }

    @Override
    public boolean isSupportAccountCountry() {
        // Fixed to true in this stub, whatever the account or country.
        return true;
    }

    @Override
    public void isSupportAccountCountry(Callback<BizResponse<Boolean>> callback) {
        answer(callback, isSupportAccountCountry());
    }

    @Override
    public AccountResult getAccountResult() {
        if (!isLogin()) {
            return null;
        }
        AccountResult result = new AccountResult();
        result.accountName = LocalAccount.name();
        result.ssoid = LocalAccount.id();
        return result;
    }

    @Override
    public void getAccountResult(Callback<BizResponse<AccountResult>> callback) {
        answer(callback, getAccountResult());
    }

    @Override
    public String getToken() {
        return isLogin() ? LocalAccount.token() : "";
    }

    @Override
    public void getToken(Callback<BizResponse<AuthToken>> callback) {
        answer(callback, new AuthToken(getToken()));
    }

    @Override
    public String getUserName() {
        return isLogin() ? LocalAccount.name() : "";
    }

    @Override
    public void getUserName(Callback<BizResponse<UserName>> callback) {
        answer(callback, new UserName(getUserName()));
    }

    @Override
    public AccountEntity getAccountEntity() {
        return LocalAccount.accountEntity();
    }

    @Override
    public void getAccountEntity(Callback<BizResponse<AccountEntity>> callback) {
        answer(callback, getAccountEntity());
    }

    @Override
    public void logout() {
        LocalAccount.signOut();
    }

    @Override
    public void logout(Callback<BizResponse<Boolean>> callback) {
        logout();
        answer(callback, true);
    }

    @Override
    public String reqAccountCountry() {
        // In this stub the country comes from the device's default locale, not from the account.
        return Locale.getDefault().getCountry();
    }

    @Override
    public void reqAccountCountry(Callback<BizResponse<AccountCountry>> callback) {
        answer(callback, new AccountCountry(reqAccountCountry()));
    }

    @Override
    public void reqSignInAccount(Callback<BizResponse<SignInAccount>> callback) {
        // In this stub sign-in happens at once, with no screen shown, and the answer is always
        // success.
        LocalAccount.signIn();
        answer(callback, LocalAccount.signInAccount());
    }

    @Override
    public void getSignInAccount(Callback<BizResponse<SignInAccount>> callback) {
        answer(callback, LocalAccount.signInAccount());
    }

    @Override
    public void startAccountSettingsActivity() {
        Log.i("AccountSdkImpl", "account settings are not part of the local account");
    }

    @Override
    public Context getContext() {
        return LocalAccount.context();
    }

    @Override
    public void reqReSignIn(Callback<BizResponse<UserEntity>> callback) {
        LocalAccount.signIn();
        // The code 0 and message "success" are fixed here and are sent however signIn went.
        answer(callback, new UserEntity(0, "success", LocalAccount.token(), LocalAccount.name()));
    }

    @Override
    public void reqToken(AccountRequest request, Callback<BizResponse<UserEntity>> callback) {
        LocalAccount.signIn();
        answer(callback, new UserEntity(0, "success", LocalAccount.token(), LocalAccount.name()));
    }
}
