package com.platform.usercenter.ac.storage.repository;

import com.platform.usercenter.ac.storage.datasource.LocalAccountDataSource;
import com.platform.usercenter.ac.storage.datasource.LocalSecondaryTokenDataSource;

/**
 * Stand-in for the account SDK's StorageRepository (outside code that can't be had): only what this
 * app's files use of it.
 */
public class StorageRepository implements IStorageRepository {
    final LocalAccountDataSource account;
    final LocalSecondaryTokenDataSource secondary;

    public StorageRepository(LocalAccountDataSource account, LocalSecondaryTokenDataSource secondary) {
        this.account = account;
        this.secondary = secondary;
    }
}
