// Stand-in for the MSP account SDK's synchronous account queries (minified class "b" that
// AccountWrapper calls): a() entity, b() result, c() token, d() user name, e() signed in,
// f() country supported, g() country. They answer from the local account.
package com.heytap.msp.account;

import com.heytap.msp.account.impl.AccountSdkImpl;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.model.AccountEntity;

public class b {
    private static final AccountSdkImpl ACCOUNT = new AccountSdkImpl();

    public static AccountEntity a() {
        return ACCOUNT.getAccountEntity();
    }

    public static AccountResult b() {
        return ACCOUNT.getAccountResult();
    }

    public static String c() {
        return ACCOUNT.getToken();
    }

    public static String d() {
        return ACCOUNT.getUserName();
    }

    public static boolean e() {
        return ACCOUNT.isLogin();
    }

    public static boolean f() {
        return ACCOUNT.isSupportAccountCountry();
    }

    public static String g() {
        return ACCOUNT.reqAccountCountry();
    }
}
