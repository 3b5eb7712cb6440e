package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteLoginDataSource;

/**
 * Stand-in for the account SDK's LoginRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LoginRepository implements ILoginRepository {
    final IUserDataSource userDataSource;
    final RemoteLoginDataSource remote;

    public LoginRepository(IUserDataSource userDataSource, RemoteLoginDataSource remote) {
        this.userDataSource = userDataSource;
        this.remote = remote;
    }
}
