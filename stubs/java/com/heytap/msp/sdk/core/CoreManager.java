// Stand-in for the MSP SDK's CoreManager: takes the application context; the account stand-in answers from it.
package com.heytap.msp.sdk.core;

import android.content.Context;

import com.heytap.usercenter.accountsdk.LocalAccount;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        LocalAccount.attach(context);
    }
}
