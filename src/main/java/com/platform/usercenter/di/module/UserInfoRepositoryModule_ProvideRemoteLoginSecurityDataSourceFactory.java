/*
 * Turns the default Retrofit into a RemoteLoginSecurityDataSource: get() reads the Retrofit
 * provider and passes the result through the static provide method to the module. No state beyond
 * the two constructor arguments is kept, and each call yields a new source.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteLoginSecurityDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
public final class UserInfoRepositoryModule_ProvideRemoteLoginSecurityDataSourceFactory
    implements Factory<RemoteLoginSecurityDataSource> {
  private final UserInfoRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserInfoRepositoryModule_ProvideRemoteLoginSecurityDataSourceFactory(
      UserInfoRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteLoginSecurityDataSource get() {
    // The Retrofit is fetched at call time, not at construction, so resolving it is deferred until
    // a source is actually requested.
    return provideRemoteLoginSecurityDataSource(module, retrofitProvider.get());
  }

  public static UserInfoRepositoryModule_ProvideRemoteLoginSecurityDataSourceFactory create(
      UserInfoRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInfoRepositoryModule_ProvideRemoteLoginSecurityDataSourceFactory(
        module, retrofitProvider);
  }

  public static RemoteLoginSecurityDataSource provideRemoteLoginSecurityDataSource(
      UserInfoRepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteLoginSecurityDataSource(retrofit));
  }
}
