/*
 * Creates a RemoteUserSettingDataSource for each get() by reading the default Retrofit and
 * delegating to the module method, which builds a UserGuideApi proxy from it. The static provide
 * method can be called directly with a module and a Retrofit, skipping the provider.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteUserSettingDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
public final class UserInfoRepositoryModule_ProvideRemoteUserSettingDataSourceFactory
    implements Factory<RemoteUserSettingDataSource> {
  private final UserInfoRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserInfoRepositoryModule_ProvideRemoteUserSettingDataSourceFactory(
      UserInfoRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteUserSettingDataSource get() {
    // Uses the module instance passed at construction, so the provider method runs on that
    // specific object.
    return provideRemoteUserSettingDataSource(module, retrofitProvider.get());
  }

  public static UserInfoRepositoryModule_ProvideRemoteUserSettingDataSourceFactory create(
      UserInfoRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new UserInfoRepositoryModule_ProvideRemoteUserSettingDataSourceFactory(
        module, retrofitProvider);
  }

  public static RemoteUserSettingDataSource provideRemoteUserSettingDataSource(
      UserInfoRepositoryModule instance, Retrofit retrofit) {
    // Fails fast with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteUserSettingDataSource(retrofit));
  }
}
