/*
 * Dagger factory that builds a LocalBiometricBindDataSource from an AccountStorage and an
 * AppExecutors provider. get resolves both and hands them to newInstance, which passes them to the
 * constructor with storage first.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.ac.storage.AccountStorage;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalBiometricBindDataSource_Factory implements Factory<LocalBiometricBindDataSource> {
  /**
   * Supplies the AccountStorage argument; resolved only when get runs.
   */
  private final Provider<AccountStorage> configStorageProvider;

  private final Provider<AppExecutors> executorProvider;

  public LocalBiometricBindDataSource_Factory(Provider<AccountStorage> configStorageProvider,
      Provider<AppExecutors> executorProvider) {
    this.configStorageProvider = configStorageProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public LocalBiometricBindDataSource get() {
    // Each call queries both providers anew and builds a new data source. Whether the storage and
    // executors are shared depends on their own bindings.
    return newInstance(configStorageProvider.get(), executorProvider.get());
  }

  public static LocalBiometricBindDataSource_Factory create(
      Provider<AccountStorage> configStorageProvider, Provider<AppExecutors> executorProvider) {
    return new LocalBiometricBindDataSource_Factory(configStorageProvider, executorProvider);
  }

  /**
   * Direct construction for callers that already hold storage and executors.
   */
  public static LocalBiometricBindDataSource newInstance(AccountStorage configStorage,
      AppExecutors executor) {
    return new LocalBiometricBindDataSource(configStorage, executor);
  }
}
