package com.platform.usercenter.repository;

import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.repository.local.LocalServiceListDataSource;
import com.platform.usercenter.repository.remote.RemoteLoginSecurityDataSource;

/**
 * Stand-in for the account SDK's LoginSecurityRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LoginSecurityRepository implements ILoginSecurityRepository {
    final IAccountProvider provider;
    final LocalServiceListDataSource local;
    final RemoteLoginSecurityDataSource remote;

    public LoginSecurityRepository(IAccountProvider provider, LocalServiceListDataSource local, RemoteLoginSecurityDataSource remote) {
        this.provider = provider;
        this.local = local;
        this.remote = remote;
    }
}
