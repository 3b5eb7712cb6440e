/*
 * Dagger factory that builds a RefreshTokenRepository from a RefreshTokenDataSource and an
 * IStorageRepository. get resolves both providers on each call and delegates to newInstance, which
 * passes them to the constructor, data source first.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.ac.storage.repository.IStorageRepository;
import com.platform.usercenter.repository.remote.RefreshTokenDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefreshTokenRepository_Factory implements Factory<RefreshTokenRepository> {
  /**
   * Supplies the data source argument; resolved only when get runs.
   */
  private final Provider<RefreshTokenDataSource> remoteProvider;

  private final Provider<IStorageRepository> repositoryProvider;

  public RefreshTokenRepository_Factory(Provider<RefreshTokenDataSource> remoteProvider,
      Provider<IStorageRepository> repositoryProvider) {
    this.remoteProvider = remoteProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshTokenRepository get() {
    // Both providers are asked again each time, so every call returns a new repository.
    return newInstance(remoteProvider.get(), repositoryProvider.get());
  }

  public static RefreshTokenRepository_Factory create(
      Provider<RefreshTokenDataSource> remoteProvider,
      Provider<IStorageRepository> repositoryProvider) {
    return new RefreshTokenRepository_Factory(remoteProvider, repositoryProvider);
  }

  /**
   * Builds the repository directly from a data source and storage repository the caller already
   * has.
   */
  public static RefreshTokenRepository newInstance(RefreshTokenDataSource remote,
      IStorageRepository repository) {
    return new RefreshTokenRepository(remote, repository);
  }
}
