/*
 * Dagger factory for LoginRepository, which is built from a user data source and a
 * RemoteLoginDataSource. get resolves both providers per call and delegates to newInstance, which
 * passes them to the constructor user source first.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteLoginDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginRepository_Factory implements Factory<LoginRepository> {
  /**
   * Held unresolved; read only inside get.
   */
  private final Provider<IUserDataSource> userDataSourceProvider;

  private final Provider<RemoteLoginDataSource> remoteProvider;

  public LoginRepository_Factory(Provider<IUserDataSource> userDataSourceProvider,
      Provider<RemoteLoginDataSource> remoteProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public LoginRepository get() {
    // A new repository on every call; sharing of its sources depends on their bindings.
    return newInstance(userDataSourceProvider.get(), remoteProvider.get());
  }

  public static LoginRepository_Factory create(
      Provider<IUserDataSource> userDataSourceProvider,
      Provider<RemoteLoginDataSource> remoteProvider) {
    return new LoginRepository_Factory(userDataSourceProvider, remoteProvider);
  }

  /**
   * Direct construction for callers that already hold both sources.
   */
  public static LoginRepository newInstance(IUserDataSource userDataSource,
      RemoteLoginDataSource remote) {
    return new LoginRepository(userDataSource, remote);
  }
}
