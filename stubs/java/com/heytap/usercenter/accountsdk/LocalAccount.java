// Stand-in for the account SDK's sign-in: one local account that signs in and out on this device.
// Its settings are the system properties stub.account.id (default "10001") and stub.account.name
// (default "community_user"); the token is "token-" + id, so the server stand-in seeds the same user.
// The signed-in flag is kept in the shared preferences file "stub_account".
package com.heytap.usercenter.accountsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;

public final class LocalAccount {
    private static final String PREFS = "stub_account";
    private static final String KEY_SIGNED_IN = "signed_in";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context sContext;

    private LocalAccount() {
    }

    public static void attach(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context context() {
        return sContext;
    }

    public static String id() {
        return System.getProperty("stub.account.id", "10001");
    }

    public static String name() {
        return System.getProperty("stub.account.name", "community_user");
    }

    public static String token() {
        return "token-" + id();
    }

    private static SharedPreferences prefs() {
        return sContext == null ? null : sContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isSignedIn() {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean(KEY_SIGNED_IN, false);
    }

    public static void signIn() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_SIGNED_IN, true).apply();
        }
    }

    public static void signOut() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(KEY_SIGNED_IN, false).apply();
        }
    }

    /** The current state; token and ids are empty when signed out. */
    public static SignInAccount signInAccount() {
        SignInAccount account = new SignInAccount();
        account.isLogin = isSignedIn();
        account.resultCode = account.isLogin ? SignInAccount.CODE_SUCCESS : SignInAccount.CODE_NOT_LOGIN;
        account.resultMsg = account.isLogin ? "success" : "not signed in";
        account.token = account.isLogin ? token() : "";
        account.ssoid = account.isLogin ? id() : "";
        account.userName = account.isLogin ? name() : "";
        return account;
    }

    public static AccountEntity accountEntity() {
        if (!isSignedIn()) {
            return null;
        }
        AccountEntity entity = new AccountEntity();
        entity.ssoid = id();
        entity.accountName = name();
        entity.authToken = token();
        return entity;
    }

    /** Callbacks arrive on the main thread, after the caller's own call has returned. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
