/*
 * Reached through the shared instance; each paired method name is an alias of the other. The token
 * and sign-in requests go to AccountAgent, and resultCallback turns each reply into a
 * LoginResultEntity. Sign-in state is read from LocalAccount synchronously. Logout signs out
 * locally, then notifies the registered logout callbacks, then reports to the caller.
 */
package com.lanmenix.account;

import android.content.Context;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.LocalAccount;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.lanmenix.base.util.AppContextHolder;
import com.platform.usercenter.account.ams.ILogoutCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import accountsdk.LoginResultEntity;

/**
 * The app's entry to the account SDK: sign-in state, sign-in, the account token and sign-out.
 * Results come back as a LoginResultEntity whose code is -200 on success.
 */
public class AccountHelper {
    /**
     * Marks a signed-in reply. Failures carry the account's own parsed result code instead.
     */
    private static final int CODE_SUCCESS = -200;
    private static final String APP_CODE = "community";
    private static final AccountHelper INSTANCE = new AccountHelper();
    /**
     * Holds each registered callback once, in registration order.
     */
    private final List<ILogoutCallback> mLogoutCallbacks = new ArrayList<>();

    private AccountHelper() {
    }

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    public static AccountHelper get() {
        return INSTANCE;
    }

    public void checkLogin(Consumer<Boolean> callback) {
        // Attaches with the application context before the state is read; the callback runs at
        // once on the calling thread.
        LocalAccount.attach(AppContextHolder.getContext());
        callback.accept(LocalAccount.isSignedIn());
    }

    public void checkLoginState(Consumer<Boolean> callback) {
        checkLogin(callback);
    }

    /**
     * The current account's token, without signing in.
     */
    public void getToken(Context context, Consumer<LoginResultEntity> callback) {
        // Uses the same reply mapping as signIn, so both report success and failure in the same
        // way.
        AccountAgent.getSignInAccount(context, APP_CODE, resultCallback(callback));
    }

    /**
     * Signs in (the sign-in page of the account SDK); the token comes back with the result.
     */
    public void signIn(Context context, boolean showPage, Consumer<LoginResultEntity> callback) {
        AccountAgent.reqSignInAccount(context, APP_CODE, resultCallback(callback));
    }

    public void login(Context context, Consumer<LoginResultEntity> callback) {
        signIn(context, true, callback);
    }

    /**
     * The local account never needs its password again once it is signed in.
     */
    public boolean needRelogin(Context context) {
        return false;
    }

    public void relogin(Context context) {
        // The result of the sign-in is discarded.
        signIn(context, true, result -> {
        });
    }

    public void logout(Context context, Consumer<LoginResultEntity> callback) {
        LocalAccount.attach(context);
        LocalAccount.signOut();
        // Iterates over a copy, so a callback that unregisters itself inside onLogout does not
        // disturb the loop.
        for (ILogoutCallback logoutCallback : new ArrayList<>(mLogoutCallbacks)) {
            logoutCallback.onLogout();
        }
        // Reports code 0 with an empty token and message, after every logout callback has run.
        callback.accept(new LoginResultEntity(0, "", ""));
    }

    public void addLogoutCallback(ILogoutCallback callback) {
        // Null and equal callbacks are ignored, so repeated registration does not cause double
        // notification.
        if (callback != null && !mLogoutCallbacks.contains(callback)) {
            mLogoutCallbacks.add(callback);
        }
    }

    public void removeLogoutCallback(ILogoutCallback callback) {
        mLogoutCallbacks.remove(callback);
    }

    public void registerLogoutCallback(ILogoutCallback callback) {
        addLogoutCallback(callback);
    }

    public void unregisterLogoutCallback(ILogoutCallback callback) {
        removeLogoutCallback(callback);
    }

    private static AccountNameTask.onReqAccountCallback<SignInAccount> resultCallback(
            Consumer<LoginResultEntity> callback) {
        return new AccountNameTask.onReqAccountCallback<SignInAccount>() {
            @Override
            public void onReqStart() {
            }

            @Override
            public void onReqLoading() {
            }

            @Override
            public void onReqFinish(SignInAccount account) {
                // For example, a signed-in account gives code -200 with its token and message.
                if (account != null && account.isLogin) {
                    callback.accept(new LoginResultEntity(CODE_SUCCESS, account.token, account.resultMsg));
                } else {
                    // A reply without sign-in gets an empty token. A null account gives code 0 and
                    // an empty message.
                    callback.accept(new LoginResultEntity(account == null ? 0 : parseCode(account.resultCode),
                            "", account == null ? "" : account.resultMsg));
                }
            }
        };
    }

    private static int parseCode(String code) {
        try {
            // A non-numeric or null code, such as "abc", throws NumberFormatException and maps to
            // 0.
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
