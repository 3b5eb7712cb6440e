package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteRegisterDataSource;

/**
 * Stand-in for the account SDK's RegisterRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RegisterRepository implements IRegisterRepository {
    final IUserDataSource userDataSource;
    final RemoteRegisterDataSource remote;

    public RegisterRepository(IUserDataSource userDataSource, RemoteRegisterDataSource remote) {
        this.userDataSource = userDataSource;
        this.remote = remote;
    }
}
