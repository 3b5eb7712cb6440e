package com.platform.usercenter.verify.repository.remote;

import com.platform.usercenter.verify.api.VerifyApi;

/**
 * Stand-in for the account SDK's RemoteVerifyDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteVerifyDataSource {
    final VerifyApi api;

    public RemoteVerifyDataSource(VerifyApi api) {
        this.api = api;
    }
}
