package com.platform.usercenter.third.repository.remote;

import com.platform.usercenter.api.ThirdApiService;

/**
 * Stand-in for the account SDK's RemoteThirdDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteThirdDataSource {
    final ThirdApiService api;

    public RemoteThirdDataSource(ThirdApiService api) {
        this.api = api;
    }
}
