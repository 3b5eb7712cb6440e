package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.RedDotApi;

/**
 * Stand-in for the account SDK's RemoteRedDotDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteRedDotDataSource {
    final RedDotApi api;

    public RemoteRedDotDataSource(RedDotApi api) {
        this.api = api;
    }
}
