package com.platform.usercenter.repository;

import com.platform.usercenter.ac.storage.repository.IStorageRepository;
import com.platform.usercenter.repository.remote.RefreshTokenDataSource;

/**
 * Stand-in for the account SDK's RefreshTokenRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class RefreshTokenRepository implements IRefreshTokenRepository {
    final RefreshTokenDataSource remote;
    final IStorageRepository repository;

    public RefreshTokenRepository(RefreshTokenDataSource remote, IStorageRepository repository) {
        this.remote = remote;
        this.repository = repository;
    }
}
