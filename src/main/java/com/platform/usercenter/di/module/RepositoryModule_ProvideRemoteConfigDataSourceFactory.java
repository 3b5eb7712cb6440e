/*
 * Dagger factory for the @Remote RemoteConfigDataSource, delegating to
 * RepositoryModule.provideRemoteConfigDataSource with the Retrofit instance from its provider.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteConfigDataSource;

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
public final class RepositoryModule_ProvideRemoteConfigDataSourceFactory implements Factory<RemoteConfigDataSource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideRemoteConfigDataSourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteConfigDataSource get() {
    // No caching happens here: each call requests Retrofit again, and the module builds a fresh
    // ConfigApi proxy and data source.
    return provideRemoteConfigDataSource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideRemoteConfigDataSourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    // Nothing is built at creation; the provider is kept for later get() calls.
    return new RepositoryModule_ProvideRemoteConfigDataSourceFactory(module, retrofitProvider);
  }

  public static RemoteConfigDataSource provideRemoteConfigDataSource(RepositoryModule instance,
      Retrofit retrofit) {
    // Wrapping in checkNotNullFromProvides turns a null from the @Provides method into an
    // immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigDataSource(retrofit));
  }
}
