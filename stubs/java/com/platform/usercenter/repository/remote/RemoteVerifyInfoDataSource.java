package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.VerifyApi;

/**
 * Stand-in for the account SDK's RemoteVerifyInfoDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteVerifyInfoDataSource {
    final VerifyApi api;

    public RemoteVerifyInfoDataSource(VerifyApi api) {
        this.api = api;
    }
}
