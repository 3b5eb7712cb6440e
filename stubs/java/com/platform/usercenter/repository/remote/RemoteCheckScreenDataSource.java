package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.CheckBindScreenApi;

/**
 * Stand-in for the account SDK's RemoteCheckScreenDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RemoteCheckScreenDataSource {
    public String mPackageName;
    final CheckBindScreenApi api;

    public RemoteCheckScreenDataSource(CheckBindScreenApi api) {
        this.api = api;
    }
}
