package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteGetBusinessDataSource;

/**
 * Stand-in for the account SDK's GetUrlRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class GetUrlRepository implements IGetUrlRepository {
    final IUserDataSource userDataSource;
    final RemoteGetBusinessDataSource remoteGetBusinessDataSource;

    public GetUrlRepository(IUserDataSource userDataSource, RemoteGetBusinessDataSource remoteGetBusinessDataSource) {
        this.userDataSource = userDataSource;
        this.remoteGetBusinessDataSource = remoteGetBusinessDataSource;
    }
}
