/*
 * Hands out a new RemoteSettingUserInfoDataSource per get(), made from the default Retrofit via
 * the module's provider method. The factory keeps only the module and the Retrofit provider, both
 * final and set at construction, so repeated calls see the same inputs.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteSettingUserInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
public final class UserInfoRepositoryModule_ProvideRemoteSettingUserInfoDataSourceFactory
    implements Factory<RemoteSettingUserInfoDataSource> {
  private final UserInfoRepositoryModule module;

  /**
   * Queried on every get(); whatever Retrofit it returns at that moment is the one the new source
   * is built from.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserInfoRepositoryModule_ProvideRemoteSettingUserInfoDataSourceFactory(
      UserInfoRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteSettingUserInfoDataSource get() {
    return provideRemoteSettingUserInfoDataSource(module, retrofitProvider.get());
  }

  public static UserInfoRepositoryModule_ProvideRemoteSettingUserInfoDataSourceFactory create(
      UserInfoRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInfoRepositoryModule_ProvideRemoteSettingUserInfoDataSourceFactory(
        module, retrofitProvider);
  }

  public static RemoteSettingUserInfoDataSource provideRemoteSettingUserInfoDataSource(
      UserInfoRepositoryModule instance, Retrofit retrofit) {
    // The null check enforces that the provided type is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSettingUserInfoDataSource(retrofit));
  }
}
