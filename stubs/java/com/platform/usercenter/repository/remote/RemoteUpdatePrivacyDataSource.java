package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.UpdatePrivacyAuthorizationStatusApi;

/**
 * Stand-in for the account SDK's RemoteUpdatePrivacyDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteUpdatePrivacyDataSource {
    final UpdatePrivacyAuthorizationStatusApi api;

    public RemoteUpdatePrivacyDataSource(UpdatePrivacyAuthorizationStatusApi api) {
        this.api = api;
    }
}
