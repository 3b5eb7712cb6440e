package com.platform.usercenter.core.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the account SDK's AccountSpHelper (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AccountSpHelper {
    private static AccountSpHelper sInstance;
    private final SharedPreferences mSp;

    private AccountSpHelper(Context context) {
        mSp = context.getSharedPreferences("usercenter_account", Context.MODE_PRIVATE);
    }

    public static synchronized AccountSpHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AccountSpHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    public SharedPreferences getSharedPreferences() {
        return mSp;
    }
}
