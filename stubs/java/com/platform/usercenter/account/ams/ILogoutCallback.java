// Stand-in for the account SDK's sign-out listener: told when the local account signs out.
package com.platform.usercenter.account.ams;

public interface ILogoutCallback {
    void onLogout();
}
