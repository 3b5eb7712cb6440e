package com.platform.usercenter.repository;

import com.platform.usercenter.ac.storage.AccountStorage;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;

/**
 * Stand-in for the account SDK's LocalComponentConfigDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LocalComponentConfigDataSource {
    final AccountStorage storage;
    final AppExecutors executor;

    public LocalComponentConfigDataSource(AccountStorage storage, AppExecutors executor) {
        this.storage = storage;
        this.executor = executor;
    }
}
