/*
 * Dagger factory that creates the @Remote RefreshTokenDataSource by handing the injected Retrofit
 * instance to DiffRepositoryModule.provideRefreshTokenDataSource.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RefreshTokenDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiffRepositoryModule_ProvideRefreshTokenDataSourceFactory implements Factory<RefreshTokenDataSource> {
  private final DiffRepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiffRepositoryModule_ProvideRefreshTokenDataSourceFactory(DiffRepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RefreshTokenDataSource get() {
    // Retrofit comes from its provider on each call, and the module method is unscoped, so every
    // get() returns a new data source.
    return provideRefreshTokenDataSource(module, retrofitProvider.get());
  }

  public static DiffRepositoryModule_ProvideRefreshTokenDataSourceFactory create(
      DiffRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    // Only stores the module and the provider; nothing is created until get() is called.
    return new DiffRepositoryModule_ProvideRefreshTokenDataSourceFactory(module, retrofitProvider);
  }

  public static RefreshTokenDataSource provideRefreshTokenDataSource(DiffRepositoryModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module method ever yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenDataSource(retrofit));
  }
}
