package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.LoginSecurityApi;

/**
 * Stand-in for the account SDK's RemoteLoginSecurityDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteLoginSecurityDataSource {
    final LoginSecurityApi api;

    public RemoteLoginSecurityDataSource(LoginSecurityApi api) {
        this.api = api;
    }
}
