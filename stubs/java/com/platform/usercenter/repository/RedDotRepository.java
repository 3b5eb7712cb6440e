package com.platform.usercenter.repository;

import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.repository.remote.RemoteRedDotDataSource;

/**
 * Stand-in for the account SDK's RedDotRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RedDotRepository implements IRedDotRepository {
    final IAccountProvider provider;
    final RemoteRedDotDataSource remote;

    public RedDotRepository(IAccountProvider provider, RemoteRedDotDataSource remote) {
        this.provider = provider;
        this.remote = remote;
    }
}
