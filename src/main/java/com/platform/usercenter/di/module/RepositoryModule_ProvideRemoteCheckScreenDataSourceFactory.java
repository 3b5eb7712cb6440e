/*
 * Dagger factory for the @Remote RemoteCheckScreenDataSource. Each get() takes Retrofit from its
 * provider and lets RepositoryModule wrap a CheckBindScreenApi proxy in a new data source.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteCheckScreenDataSource;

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
public final class RepositoryModule_ProvideRemoteCheckScreenDataSourceFactory implements Factory<RemoteCheckScreenDataSource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideRemoteCheckScreenDataSourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteCheckScreenDataSource get() {
    return provideRemoteCheckScreenDataSource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideRemoteCheckScreenDataSourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    // Only stores the module and the Retrofit provider; no Retrofit instance is requested until
    // get().
    return new RepositoryModule_ProvideRemoteCheckScreenDataSourceFactory(module, retrofitProvider);
  }

  public static RemoteCheckScreenDataSource provideRemoteCheckScreenDataSource(
      RepositoryModule instance, Retrofit retrofit) {
    // The static form lets a caller that already holds a Retrofit build the source directly; a
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCheckScreenDataSource(retrofit));
  }
}
