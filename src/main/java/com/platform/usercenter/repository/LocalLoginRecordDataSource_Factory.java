/*
 * Dagger factory that builds a LocalLoginRecordDataSource from AccountStorage and AppExecutors
 * providers. get resolves both on each call and hands them to newInstance, which calls the
 * constructor with storage first.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.ac.storage.AccountStorage;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalLoginRecordDataSource_Factory implements Factory<LocalLoginRecordDataSource> {
  /**
   * Supplies the AccountStorage argument; read only inside get.
   */
  private final Provider<AccountStorage> configStorageProvider;

  private final Provider<AppExecutors> executorProvider;

  public LocalLoginRecordDataSource_Factory(Provider<AccountStorage> configStorageProvider,
      Provider<AppExecutors> executorProvider) {
    this.configStorageProvider = configStorageProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public LocalLoginRecordDataSource get() {
    // Both providers are asked again on each call, so every get returns a new data source.
    return newInstance(configStorageProvider.get(), executorProvider.get());
  }

  public static LocalLoginRecordDataSource_Factory create(
      Provider<AccountStorage> configStorageProvider, Provider<AppExecutors> executorProvider) {
    return new LocalLoginRecordDataSource_Factory(configStorageProvider, executorProvider);
  }

  /**
   * Direct construction path for callers holding both dependencies.
   */
  public static LocalLoginRecordDataSource newInstance(AccountStorage configStorage,
      AppExecutors executor) {
    return new LocalLoginRecordDataSource(configStorage, executor);
  }
}
