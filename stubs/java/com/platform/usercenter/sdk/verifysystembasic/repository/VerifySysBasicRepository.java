package com.platform.usercenter.sdk.verifysystembasic.repository;

import com.platform.usercenter.sdk.verifysystembasic.repository.remote.RemoteVerifySysBasicDataSource;

/**
 * Stand-in for the account SDK's VerifySysBasicRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class VerifySysBasicRepository implements IVerifySysBasicRepository {
    final RemoteVerifySysBasicDataSource remote;

    public VerifySysBasicRepository(RemoteVerifySysBasicDataSource remote) {
        this.remote = remote;
    }
}
