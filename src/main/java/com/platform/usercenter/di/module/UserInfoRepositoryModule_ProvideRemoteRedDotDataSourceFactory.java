/*
 * Supplies a RemoteRedDotDataSource on each get() by resolving the default Retrofit and calling
 * the module's provider method with it. create() is a plain constructor wrapper, and the static
 * provide method performs the null-checked module call.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteRedDotDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
public final class UserInfoRepositoryModule_ProvideRemoteRedDotDataSourceFactory
    implements Factory<RemoteRedDotDataSource> {
  private final UserInfoRepositoryModule module;

  /**
   * Resolves the unqualified Retrofit binding.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserInfoRepositoryModule_ProvideRemoteRedDotDataSourceFactory(
      UserInfoRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteRedDotDataSource get() {
    return provideRemoteRedDotDataSource(module, retrofitProvider.get());
  }

  public static UserInfoRepositoryModule_ProvideRemoteRedDotDataSourceFactory create(
      UserInfoRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInfoRepositoryModule_ProvideRemoteRedDotDataSourceFactory(
        module, retrofitProvider);
  }

  public static RemoteRedDotDataSource provideRemoteRedDotDataSource(
      UserInfoRepositoryModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into an exception at this point rather
    // than later in the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteRedDotDataSource(retrofit));
  }
}
