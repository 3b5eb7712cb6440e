/*
 * Dagger factory for CheckBindScreenPassRepository, which pairs a user data source with a remote
 * check-screen data source. create stores the two providers, and get resolves both on every call.
 * newInstance then passes them to the constructor, user source first.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteCheckScreenDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckBindScreenPassRepository_Factory implements Factory<CheckBindScreenPassRepository> {
  private final Provider<IUserDataSource> userDataSourceProvider;

  private final Provider<RemoteCheckScreenDataSource> remoteCheckScreenDataSourceProvider;

  public CheckBindScreenPassRepository_Factory(
      Provider<IUserDataSource> userDataSourceProvider,
      Provider<RemoteCheckScreenDataSource> remoteCheckScreenDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.remoteCheckScreenDataSourceProvider = remoteCheckScreenDataSourceProvider;
  }

  @Override
  public CheckBindScreenPassRepository get() {
    // Both providers are queried anew each time. Repositories from one factory may therefore share
    // or differ in their dependencies, as the bindings decide.
    return newInstance(userDataSourceProvider.get(), remoteCheckScreenDataSourceProvider.get());
  }

  public static CheckBindScreenPassRepository_Factory create(
      Provider<IUserDataSource> userDataSourceProvider,
      Provider<RemoteCheckScreenDataSource> remoteCheckScreenDataSourceProvider) {
    return new CheckBindScreenPassRepository_Factory(userDataSourceProvider, remoteCheckScreenDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static CheckBindScreenPassRepository newInstance(IUserDataSource userDataSource,
      RemoteCheckScreenDataSource remoteCheckScreenDataSource) {
    return new CheckBindScreenPassRepository(userDataSource, remoteCheckScreenDataSource);
  }
}
