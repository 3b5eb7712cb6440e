// Stand-in for the account SDK's AccountAgent: answers from the local account (see LocalAccount).
package com.heytap.usercenter.accountsdk;

import android.content.Context;

import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.SignInAccount;

public class AccountAgent {
    /** Signs the local account in (this device's account page stands in for the sign-in screen). */
    public static void reqSignInAccount(Context context, String appCode,
            AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        LocalAccount.attach(context);
        if (callback != null) {
            callback.onReqStart();
        }
        LocalAccount.signIn();
        SignInAccount account = LocalAccount.signInAccount();
        LocalAccount.post(() -> {
            if (callback != null) {
                callback.onReqFinish(account);
            }
        });
    }

    /** Answers the current state without signing in. */
    public static void getSignInAccount(Context context, String appCode,
            AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        LocalAccount.attach(context);
        if (callback != null) {
            callback.onReqStart();
        }
        SignInAccount account = LocalAccount.signInAccount();
        LocalAccount.post(() -> {
            if (callback != null) {
                callback.onReqFinish(account);
            }
        });
    }
}
