package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.ThirdAccountApi;

/**
 * Stand-in for the account SDK's RemoteThirdAccountDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteThirdAccountDataSource {
    final ThirdAccountApi api;

    public RemoteThirdAccountDataSource(ThirdAccountApi api) {
        this.api = api;
    }
}
