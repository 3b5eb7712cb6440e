/*
 * Builds a RemoteSecurityCenterDataSource whenever get() runs. It resolves the default Retrofit
 * from its provider, then lets the module method create the SecurityCenterApi proxy and wrap it.
 * Results are not cached, so two calls give two separate sources.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteSecurityCenterDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
public final class UserInfoRepositoryModule_ProvideRemoteSecurityCenterDataSourceFactory
    implements Factory<RemoteSecurityCenterDataSource> {
  private final UserInfoRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserInfoRepositoryModule_ProvideRemoteSecurityCenterDataSourceFactory(
      UserInfoRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Order is fixed: the Retrofit must be resolved before the module method can run, since it is
   * the method's only input.
   */
  @Override
  public RemoteSecurityCenterDataSource get() {
    return provideRemoteSecurityCenterDataSource(module, retrofitProvider.get());
  }

  public static UserInfoRepositoryModule_ProvideRemoteSecurityCenterDataSourceFactory create(
      UserInfoRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInfoRepositoryModule_ProvideRemoteSecurityCenterDataSourceFactory(
        module, retrofitProvider);
  }

  public static RemoteSecurityCenterDataSource provideRemoteSecurityCenterDataSource(
      UserInfoRepositoryModule instance, Retrofit retrofit) {
    // Throws instead of returning if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSecurityCenterDataSource(retrofit));
  }
}
