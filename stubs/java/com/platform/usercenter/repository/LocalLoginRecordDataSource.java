package com.platform.usercenter.repository;

import com.platform.usercenter.ac.storage.AccountStorage;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;

/**
 * Stand-in for the account SDK's LocalLoginRecordDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LocalLoginRecordDataSource {
    final AccountStorage configStorage;
    final AppExecutors executor;

    public LocalLoginRecordDataSource(AccountStorage configStorage, AppExecutors executor) {
        this.configStorage = configStorage;
        this.executor = executor;
    }
}
