/*
 * Dagger factory that builds a LocalComponentConfigDataSource from AccountStorage and AppExecutors
 * providers. get resolves both per call and passes them through newInstance to the constructor,
 * storage first.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.ac.storage.AccountStorage;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalComponentConfigDataSource_Factory implements Factory<LocalComponentConfigDataSource> {
  /**
   * Supplies the storage argument; not resolved until get runs.
   */
  private final Provider<AccountStorage> storageProvider;

  private final Provider<AppExecutors> executorProvider;

  public LocalComponentConfigDataSource_Factory(Provider<AccountStorage> storageProvider,
      Provider<AppExecutors> executorProvider) {
    this.storageProvider = storageProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public LocalComponentConfigDataSource get() {
    // A new data source on every call; the factory caches no instances, though the providers
    // themselves may return shared ones.
    return newInstance(storageProvider.get(), executorProvider.get());
  }

  public static LocalComponentConfigDataSource_Factory create(
      Provider<AccountStorage> storageProvider, Provider<AppExecutors> executorProvider) {
    return new LocalComponentConfigDataSource_Factory(storageProvider, executorProvider);
  }

  /**
   * Builds the data source directly from instances the caller already has.
   */
  public static LocalComponentConfigDataSource newInstance(AccountStorage storage,
      AppExecutors executor) {
    return new LocalComponentConfigDataSource(storage, executor);
  }
}
