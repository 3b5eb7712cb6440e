package com.platform.usercenter.verify.repository;

import com.platform.usercenter.verify.repository.remote.RemoteVerifyDataSource;

/**
 * Stand-in for the account SDK's VerifyRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifyRepository implements IVerifyRepository {
    final RemoteVerifyDataSource mRemote;

    public VerifyRepository(RemoteVerifyDataSource mRemote) {
        this.mRemote = mRemote;
    }
}
