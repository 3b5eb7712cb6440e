package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.SecurityCenterApi;

/**
 * Stand-in for the account SDK's RemoteSecurityCenterDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteSecurityCenterDataSource {
    final SecurityCenterApi api;

    public RemoteSecurityCenterDataSource(SecurityCenterApi api) {
        this.api = api;
    }
}
