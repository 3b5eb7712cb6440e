/*
 * Maps the account-agent interface onto AccountSdk and helper class b. Synchronous queries first
 * call hasUserCenterApp. If it fails they return null, an empty string or false; otherwise they
 * return b's result. Asynchronous requests go straight to AccountSdk and pass the outcome to the
 * caller's callback or Handler. Some methods only log, isVersionUpV320 always returns true, and
 * getAccountName and reqSignInAccount always throw.
 */
package com.heytap.msp.account;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.sdk.AccountSdk;
import com.heytap.msp.sdk.base.callback.Callback;
import com.heytap.msp.sdk.base.callback.NoMainThreadCallback;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.service.accountsdk.IStatistics;
import com.heytap.usercenter.accountsdk.AccountAgentInterface;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.aidl.UserEntity;
import com.platform.usercenter.tools.env.IEnvConstant;

public class AccountWrapper implements AccountAgentInterface {
    @Override
    public void init(Context context, IStatistics iStatistics, IEnvConstant iEnvConstant) {
        MspLog.a("AccountWrapper", "init");
    }

    @Override
    public AccountEntity getAccountEntity(Context context, String str) {
        MspLog.a("AccountWrapper", "getAccountEntity");
        // Without the helper the caller gets null instead of an entity; b is never reached.
        if (!hasUserCenterApp(context)) {
            MspLog.a("AccountWrapper", "No MSP APK");
            return null;
        }
        return b.a();
    }

    @Override
    @Deprecated
    public String getAccountName(Context context, String str) {
        MspLog.a("AccountWrapper", "getAccountName");
        // Every call logs and then throws, so callers cannot use this method.
        throw new RuntimeException("AccountWrapper not implemented getAccountName()");
    }

    @Override
    public AccountResult getAccountResult(Context context, String str) {
        MspLog.a("AccountWrapper", "getAccountResult");
        if (!hasUserCenterApp(context)) {
            MspLog.a("AccountWrapper", "No MSP APK");
            return null;
        }
        return b.b();
    }

    @Override
    public void getSignInAccount(Context context, String str, AccountNameTask.onReqAccountCallback<SignInAccount> onreqaccountcallback) {
        MspLog.a("AccountWrapper", "getSignInAccount");
        // No hasUserCenterApp check here. The callback forwards getResponse() unchanged, without
        // looking at the response code, so the caller sees whatever response the SDK delivers.
        AccountSdk.getSignInAccount(new NoMainThreadCallback<BizResponse<SignInAccount>>() {
            @Override
            public void callback(BizResponse<SignInAccount> bizResponse) {
                SignInAccount response = bizResponse.getResponse();
                onreqaccountcallback.onReqFinish(response);
            }
        });
    }

    @Override
    public String getToken(Context context, String str) {
        MspLog.a("AccountWrapper", "getToken");
        if (!hasUserCenterApp(context)) {
            MspLog.a("AccountWrapper", "No MSP APK");
            // The missing-helper case returns an empty string rather than null, so callers must
            // treat an empty token as failure.
            return "";
        }
        return b.c();
    }

    @Override
    @Deprecated
    public String getUserName(Context context, String str) {
        MspLog.a("AccountWrapper", "getUserName");
        if (!hasUserCenterApp(context)) {
            MspLog.a("AccountWrapper", "No MSP APK");
            return "";
        }
        return b.d();
    }

    @Override
    public boolean hasUserCenterApp(Context context) {
        MspLog.a("AccountWrapper", "hasUserCenterApp");
        // The helper counts as present only when a.b returns a value above zero; zero or a
        // negative value means absent.
        return com.heytap.msp.sdk.base.common.util.a.b(context) > 0;
    }

    @Override
    public boolean isLogin(Context context, String str) {
        MspLog.a("AccountWrapper", "isLogin");
        if (!hasUserCenterApp(context)) {
            MspLog.a("AccountWrapper", "No MSP APK");
            return false;
        }
        return b.e();
    }

    @Override
    public boolean isSupportAccountCountry(Context context) {
        MspLog.a("AccountWrapper", "isSupportAccountCountry");
        if (!hasUserCenterApp(context)) {
            MspLog.a("AccountWrapper", "No MSP APK");
            return false;
        }
        return b.f();
    }

    @Override
    public boolean isVersionUpV320(Context context) {
        MspLog.a("AccountWrapper", "isVersionUpV320");
        // Returns true unconditionally, without using the context or checking for the helper.
        return true;
    }

    @Override
    public String reqAccountCountry(Context context) {
        MspLog.a("AccountWrapper", "reqAccountCountry");
        if (!hasUserCenterApp(context)) {
            MspLog.a("AccountWrapper", "No MSP APK");
            return "";
        }
        return b.g();
    }

    @Override
    public void reqLogout(Context context, String str) {
        MspLog.a("AccountWrapper", "reqLogout");
        // Issued directly, without the helper check and without any completion callback.
        AccountSdk.logout();
    }

    @Override
    public void reqReSignin(Context context, final Handler handler, String str) {
        MspLog.a("AccountWrapper", "reqReSignIn");
        AccountSdk.reqReSignIn(new Callback<BizResponse<UserEntity>>() {
            @Override
            public void callback(BizResponse<UserEntity> bizResponse) {
                // An SDK code of 0 is sent to the Handler as 40001000; any other code passes
                // through unchanged. For example, code 0 gives what=40001000 and code 3 gives
                // what=3. The message is created without a target; sendMessage then binds it to
                // handler, which must not be null.
                Message obtain = Message.obtain((Handler) null, bizResponse.getCode() == 0 ? 40001000 : bizResponse.getCode());
                obtain.obj = bizResponse.getResponse();
                handler.sendMessage(obtain);
            }
        });
    }

    @Override
    public void reqSignInAccount(Context context, String str, AccountNameTask.onReqAccountCallback<SignInAccount> onreqaccountcallback) {
        MspLog.a("AccountWrapper", "reqSignInAccount");
        // Every call logs and then throws; the callback is never invoked.
        throw new RuntimeException("AccountWrapper not implemented reqSignInAccount()");
    }

    @Override
    public void reqToken(Context context, final Handler handler, String str) {
        MspLog.a("AccountWrapper", "reqToken");
        // Uses the same code mapping as reqReSignin, with null passed as the first argument to
        // AccountSdk.reqToken.
        AccountSdk.reqToken(null, new Callback<BizResponse<UserEntity>>() {
            @Override
            public void callback(BizResponse<UserEntity> bizResponse) {
                Message obtain = Message.obtain((Handler) null, bizResponse.getCode() == 0 ? 40001000 : bizResponse.getCode());
                obtain.obj = bizResponse.getResponse();
                handler.sendMessage(obtain);
            }
        });
    }

    @Override
    public void sendSingleReqMessage(UserEntity userEntity) {
        // Only logs; the entity is ignored.
        MspLog.a("AccountWrapper", "sendSingleReqMessage");
    }

    @Override
    public void startAccountSettingActivity(Context context, String str) {
        MspLog.a("AccountWrapper", "startAccountSettingActivity");
        // The context and str arguments are ignored; AccountSdk opens the settings screen by
        // itself.
        AccountSdk.startAccountSettingsActivity();
    }
}
