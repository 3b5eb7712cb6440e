package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteConfigDataSource;

/**
 * Stand-in for the account SDK's GetOtpTypeRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class GetOtpTypeRepository implements IGetOtpTypeRepository {
    final RemoteConfigDataSource remote;

    public GetOtpTypeRepository(RemoteConfigDataSource remote) {
        this.remote = remote;
    }
}
