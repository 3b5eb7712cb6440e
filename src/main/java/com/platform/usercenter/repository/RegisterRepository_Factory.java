/*
 * Dagger factory for RegisterRepository, which pairs a user data source with a
 * RemoteRegisterDataSource. get resolves both providers per call and hands them to newInstance,
 * which calls the constructor with the user source first.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteRegisterDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
  /**
   * Held unresolved and read only inside get.
   */
  private final Provider<IUserDataSource> userDataSourceProvider;

  private final Provider<RemoteRegisterDataSource> remoteProvider;

  public RegisterRepository_Factory(Provider<IUserDataSource> userDataSourceProvider,
      Provider<RemoteRegisterDataSource> remoteProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public RegisterRepository get() {
    // A new repository on each call; whether its sources are shared depends on their own bindings.
    return newInstance(userDataSourceProvider.get(), remoteProvider.get());
  }

  public static RegisterRepository_Factory create(
      Provider<IUserDataSource> userDataSourceProvider,
      Provider<RemoteRegisterDataSource> remoteProvider) {
    return new RegisterRepository_Factory(userDataSourceProvider, remoteProvider);
  }

  /**
   * Direct construction for callers that already hold both sources.
   */
  public static RegisterRepository newInstance(IUserDataSource userDataSource,
      RemoteRegisterDataSource remote) {
    return new RegisterRepository(userDataSource, remote);
  }
}
