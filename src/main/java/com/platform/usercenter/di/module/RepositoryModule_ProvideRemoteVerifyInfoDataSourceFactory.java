/*
 * Supplies RemoteVerifyInfoDataSource to the injection graph. The stored RepositoryModule builds
 * it from a Retrofit taken from retrofitProvider at the moment get() is called. The static helper
 * performs the module call and the non-null check, so both paths share one rule.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteVerifyInfoDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RepositoryModule_ProvideRemoteVerifyInfoDataSourceFactory implements Factory<RemoteVerifyInfoDataSource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideRemoteVerifyInfoDataSourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteVerifyInfoDataSource get() {
    // A new Retrofit lookup and module call happen on every get(); this class keeps no instance of
    // its own.
    return provideRemoteVerifyInfoDataSource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideRemoteVerifyInfoDataSourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideRemoteVerifyInfoDataSourceFactory(module, retrofitProvider);
  }

  public static RemoteVerifyInfoDataSource provideRemoteVerifyInfoDataSource(
      RepositoryModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteVerifyInfoDataSource(retrofit));
  }
}
