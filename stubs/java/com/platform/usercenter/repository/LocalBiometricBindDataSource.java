package com.platform.usercenter.repository;

import com.platform.usercenter.ac.storage.AccountStorage;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;

/**
 * Stand-in for the account SDK's LocalBiometricBindDataSource (outside code that can't be had): only what this
 * app's files use of it.
 */
public class LocalBiometricBindDataSource {
    final AccountStorage configStorage;
    final AppExecutors executor;

    public LocalBiometricBindDataSource(AccountStorage configStorage, AppExecutors executor) {
        this.configStorage = configStorage;
        this.executor = executor;
    }
}
