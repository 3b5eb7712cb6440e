package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteCheckScreenDataSource;

/**
 * Stand-in for the account SDK's CheckBindScreenPassRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class CheckBindScreenPassRepository implements ICheckBindScreenPassRepository {
    final IUserDataSource userDataSource;
    final RemoteCheckScreenDataSource remoteCheckScreenDataSource;

    public CheckBindScreenPassRepository(IUserDataSource userDataSource, RemoteCheckScreenDataSource remoteCheckScreenDataSource) {
        this.userDataSource = userDataSource;
        this.remoteCheckScreenDataSource = remoteCheckScreenDataSource;
    }
}
