// Stand-in for the account SDK's SignInAccount: the sign-in state the local account answers.
package com.heytap.usercenter.accountsdk.model;

public class SignInAccount {
    public static final String CODE_SUCCESS = "1000";
    public static final String CODE_NOT_LOGIN = "1001";

    public boolean isLogin;
    public String resultCode;
    public String resultMsg;
    public String token;
    public String ssoid;
    public String userName;
}
