package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.ConfigApi;

/**
 * Stand-in for the account SDK's RemoteGetBusinessDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteGetBusinessDataSource {
    final ConfigApi api;

    public RemoteGetBusinessDataSource(ConfigApi api) {
        this.api = api;
    }
}
