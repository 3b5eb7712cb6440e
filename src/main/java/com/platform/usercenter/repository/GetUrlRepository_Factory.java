/*
 * Dagger factory for GetUrlRepository, which combines a user data source with a remote business
 * data source. The constructor only stores the providers. get resolves both on each call and
 * passes them to newInstance, which calls the repository constructor with the user source first.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteGetBusinessDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUrlRepository_Factory implements Factory<GetUrlRepository> {
  /**
   * Held unresolved; read only inside get.
   */
  private final Provider<IUserDataSource> userDataSourceProvider;

  private final Provider<RemoteGetBusinessDataSource> remoteGetBusinessDataSourceProvider;

  public GetUrlRepository_Factory(Provider<IUserDataSource> userDataSourceProvider,
      Provider<RemoteGetBusinessDataSource> remoteGetBusinessDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.remoteGetBusinessDataSourceProvider = remoteGetBusinessDataSourceProvider;
  }

  @Override
  public GetUrlRepository get() {
    // Argument order follows the repository constructor: user data source first, then the remote
    // source.
    return newInstance(userDataSourceProvider.get(), remoteGetBusinessDataSourceProvider.get());
  }

  public static GetUrlRepository_Factory create(
      Provider<IUserDataSource> userDataSourceProvider,
      Provider<RemoteGetBusinessDataSource> remoteGetBusinessDataSourceProvider) {
    return new GetUrlRepository_Factory(userDataSourceProvider, remoteGetBusinessDataSourceProvider);
  }

  /**
   * For callers that already hold both sources and need no providers.
   */
  public static GetUrlRepository newInstance(IUserDataSource userDataSource,
      RemoteGetBusinessDataSource remoteGetBusinessDataSource) {
    return new GetUrlRepository(userDataSource, remoteGetBusinessDataSource);
  }
}
