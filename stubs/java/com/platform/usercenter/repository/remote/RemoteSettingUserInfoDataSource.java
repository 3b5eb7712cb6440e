package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.SettingUserInfoApi;

/**
 * Stand-in for the account SDK's RemoteSettingUserInfoDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteSettingUserInfoDataSource {
    final SettingUserInfoApi api;

    public RemoteSettingUserInfoDataSource(SettingUserInfoApi api) {
        this.api = api;
    }
}
