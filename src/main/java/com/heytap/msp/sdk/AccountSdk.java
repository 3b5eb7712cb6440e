/*
 * Exposes account operations as static methods over a single AccountSdkInterface instance, an
 * AccountSdkImpl created when the class loads. Most methods pass their arguments straight to that
 * delegate and return its result. Many come in pairs: one returns a value directly, the other
 * hands a BizResponse wrapping it to a Callback. init passes the context and AccountConfig to the
 * delegate, getAppPackageName goes to AccountUtils instead, and getDelegate exposes the same
 * instance, so calls made through either path share its state.
 */
package com.heytap.msp.sdk;

import android.content.Context;

import androidx.annotation.Keep;

import com.heytap.msp.account.bean.AccountCountry;
import com.heytap.msp.account.bean.AccountRequest;
import com.heytap.msp.account.bean.AuthToken;
import com.heytap.msp.account.bean.UserName;
import com.heytap.msp.account.common.AccountUtils;
import com.heytap.msp.account.impl.AccountSdkImpl;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.account.AccountConfig;
import com.heytap.msp.sdk.account.AccountSdkInterface;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;

import org.jetbrains.annotations.NotNull;

@Keep
public class AccountSdk {
    /**
     * Created once at class load and never reassigned here, so every static call reaches the same
     * object.
     */
    private static AccountSdkInterface mDelegate = new AccountSdkImpl();

    public static void init(@NotNull Context context, @NotNull AccountConfig config) {
        mDelegate.init(context, config);
    }

    public static boolean isLogin() {
        return mDelegate.isLogin();
    }

    public static boolean isSupportAccountCountry() {
        return mDelegate.isSupportAccountCountry();
    }

    public static void getAccountResult(Callback<BizResponse<AccountResult>> callback) {
        mDelegate.getAccountResult(callback);
    }

    /**
     * Returns the token directly; the callback form below delivers an AuthToken wrapped in a
     * BizResponse instead.
     */
    public static String getToken() {
        return mDelegate.getToken();
    }

    public static void getToken(Callback<BizResponse<AuthToken>> callback) {
        mDelegate.getToken(callback);
    }

    public static AccountResult getAccountResult() {
        return mDelegate.getAccountResult();
    }

    /**
     * The user name comes back as a UserName inside the callback response.
     */
    @Deprecated
    public static void getUserName(Callback<BizResponse<UserName>> callback) {
        mDelegate.getUserName(callback);
    }

    @Deprecated
    public static String getUserName() {
        return mDelegate.getUserName();
    }

    public static void getAccountEntity(Callback<BizResponse<AccountEntity>> callback) {
        mDelegate.getAccountEntity(callback);
    }

    public static AccountEntity getAccountEntity() {
        return mDelegate.getAccountEntity();
    }

    /**
     * Callback form of isLogin; the result arrives as a Boolean inside the BizResponse.
     */
    public static void isLogin(Callback<BizResponse<Boolean>> callback) {
        mDelegate.isLogin(callback);
    }

    public static void logout(Callback<BizResponse<Boolean>> callback) {
        mDelegate.logout(callback);
    }

    public static void logout() {
        mDelegate.logout();
    }

    public static String reqAccountCountry() {
        return mDelegate.reqAccountCountry();
    }

    public static void reqAccountCountry(Callback<BizResponse<AccountCountry>> callback) {
        mDelegate.reqAccountCountry(callback);
    }

    public static void reqSignInAccount(Callback<BizResponse<SignInAccount>> callback) {
        mDelegate.reqSignInAccount(callback);
    }

    public static void getSignInAccount(Callback<BizResponse<SignInAccount>> callback) {
        mDelegate.getSignInAccount(callback);
    }

    public static void isSupportAccountCountry(Callback<BizResponse<Boolean>> callback) {
        mDelegate.isSupportAccountCountry(callback);
    }

    public static void startAccountSettingsActivity() {
        mDelegate.startAccountSettingsActivity();
    }

    public static void removeAllCallbacks() {
    }

    public static void removeCallback(Callback callback) {
    }

    public static Context getContext() {
        return mDelegate.getContext();
    }

    /**
     * Both this call and reqToken deliver a UserEntity; reqToken also passes its AccountRequest to
     * the delegate as given.
     */
    public static void reqReSignIn(Callback<BizResponse<UserEntity>> callback) {
        mDelegate.reqReSignIn(callback);
    }

    public static void reqToken(AccountRequest request, Callback<BizResponse<UserEntity>> callback) {
        mDelegate.reqToken(request, callback);
    }

    /**
     * Works from the given context and config alone, without going through the delegate.
     */
    public static String getAppPackageName(@NotNull Context context, @NotNull AccountConfig config) {
        return AccountUtils.getAppPackageName(context, config);
    }

    /**
     * Returns the same instance that the static methods use.
     */
    public static AccountSdkInterface getDelegate() {
        return mDelegate;
    }
}
