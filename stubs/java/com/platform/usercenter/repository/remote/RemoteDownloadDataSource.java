package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.UserInfoOmojiApi;

/**
 * Stand-in for the account SDK's RemoteDownloadDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteDownloadDataSource {
    final UserInfoOmojiApi api;

    public RemoteDownloadDataSource(UserInfoOmojiApi api) {
        this.api = api;
    }
}
