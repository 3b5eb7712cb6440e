package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.RegisterApi;

/**
 * Stand-in for the account SDK's RemoteRegisterDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteRegisterDataSource {
    final RegisterApi api;

    public RemoteRegisterDataSource(RegisterApi api) {
        this.api = api;
    }
}
