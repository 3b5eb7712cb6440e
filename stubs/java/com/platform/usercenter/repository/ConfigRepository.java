package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteConfigDataSource;

/**
 * Stand-in for the account SDK's ConfigRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class ConfigRepository implements IConfigRepository {
    final RemoteConfigDataSource remote;

    public ConfigRepository(RemoteConfigDataSource remote) {
        this.remote = remote;
    }
}
