// Stand-in for the MSP SDK's service-app check (minified class "a"): b(context) is the version
// code of the account service, here the local account stand-in (com.heytap.usercenter.accountsdk.LocalAccount).
package com.heytap.msp.sdk.base.common.util;

import android.content.Context;

import com.heytap.usercenter.accountsdk.LocalAccount;

public class a {
    private static final int LOCAL_ACCOUNT_VERSION = 1;

    public static int b(Context context) {
        LocalAccount.attach(context);
        return LOCAL_ACCOUNT_VERSION;
    }
}
