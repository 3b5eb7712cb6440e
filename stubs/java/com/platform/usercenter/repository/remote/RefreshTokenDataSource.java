package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.RefreshTokenApi;

/**
 * Stand-in for the account SDK's RefreshTokenDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RefreshTokenDataSource {
    final RefreshTokenApi api;

    public RefreshTokenDataSource(RefreshTokenApi api) {
        this.api = api;
    }
}
