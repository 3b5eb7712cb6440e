package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.LoginApi;

/**
 * Stand-in for the account SDK's RemoteLoginDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteLoginDataSource {
    final LoginApi api;

    public RemoteLoginDataSource(LoginApi api) {
        this.api = api;
    }
}
