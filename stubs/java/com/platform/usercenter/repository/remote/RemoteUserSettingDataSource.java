package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.UserGuideApi;

/**
 * Stand-in for the account SDK's RemoteUserSettingDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteUserSettingDataSource {
    final UserGuideApi api;

    public RemoteUserSettingDataSource(UserGuideApi api) {
        this.api = api;
    }
}
