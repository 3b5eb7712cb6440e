/*
 * Supplies RemoteVerifySysBasicDataSource by passing a Retrofit from the injected provider to
 * VerifySysRepositoryModule.provideVerifySysDataSource. Together with the two network factories it
 * can form a chain: interceptor, then builder, then Retrofit, then remote data source. Each link
 * is resolved inside get() only when a data source is requested, and a null result from the module
 * raises NullPointerException.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.repository.remote.RemoteVerifySysBasicDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory implements Factory<RemoteVerifySysBasicDataSource> {
  /**
   * Module instance whose provideVerifySysDataSource method actually builds the data source; this
   * factory only forwards to it.
   */
  private final VerifySysRepositoryModule module;

  /**
   * Resolved lazily, so no Retrofit is created until get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory(
      VerifySysRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteVerifySysBasicDataSource get() {
    return provideVerifySysDataSource(module, retrofitProvider.get());
  }

  /**
   * Creates the factory without touching the Retrofit provider; nothing is resolved until get().
   */
  public static VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory create(
      VerifySysRepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new VerifySysRepositoryModule_ProvideVerifySysDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold a Retrofit, with the same null check on the module's
   * return value.
   */
  public static RemoteVerifySysBasicDataSource provideVerifySysDataSource(
      VerifySysRepositoryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifySysDataSource(retrofit));
  }
}
