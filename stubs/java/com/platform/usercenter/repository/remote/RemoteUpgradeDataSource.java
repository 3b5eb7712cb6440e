package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.UpgradeApi;

/**
 * Stand-in for the account SDK's RemoteUpgradeDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteUpgradeDataSource {
    final UpgradeApi api;

    public RemoteUpgradeDataSource(UpgradeApi api) {
        this.api = api;
    }
}
