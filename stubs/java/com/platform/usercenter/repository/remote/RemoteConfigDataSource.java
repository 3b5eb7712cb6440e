package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.ConfigApi;

/**
 * Stand-in for the account SDK's RemoteConfigDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteConfigDataSource {
    final ConfigApi api;

    public RemoteConfigDataSource(ConfigApi api) {
        this.api = api;
    }
}
