// Stand-in for the account SDK's AccountResult: the signed-in account's name.
package com.heytap.usercenter.accountsdk;

public class AccountResult {
    public String accountName;
    public String ssoid;
}
