/*
 * Creates a RemoteDownloadDataSource by taking a Retrofit from the download-qualified provider and
 * passing it to the module's provider method, which builds the API proxy from it. Every get()
 * repeats this, so no instance is shared between calls.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteDownloadDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
public final class UserInfoRepositoryModule_ProvideRemoteDownloadDataSourceFactory
    implements Factory<RemoteDownloadDataSource> {
  private final UserInfoRepositoryModule module;

  /**
   * Holds the provider for the download-qualified Retrofit, not the default one, as the module
   * method's parameter requires.
   */
  private final Provider<Retrofit> downloadRetrofitProvider;

  public UserInfoRepositoryModule_ProvideRemoteDownloadDataSourceFactory(
      UserInfoRepositoryModule module, Provider<Retrofit> downloadRetrofitProvider) {
    this.module = module;
    this.downloadRetrofitProvider = downloadRetrofitProvider;
  }

  @Override
  public RemoteDownloadDataSource get() {
    return provideRemoteDownloadDataSource(module, downloadRetrofitProvider.get());
  }

  public static UserInfoRepositoryModule_ProvideRemoteDownloadDataSourceFactory create(
      UserInfoRepositoryModule module, Provider<Retrofit> downloadRetrofitProvider) {
    return new UserInfoRepositoryModule_ProvideRemoteDownloadDataSourceFactory(
        module, downloadRetrofitProvider);
  }

  public static RemoteDownloadDataSource provideRemoteDownloadDataSource(
      UserInfoRepositoryModule instance, Retrofit retrofit) {
    // A null result from the module method fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDownloadDataSource(retrofit));
  }
}
