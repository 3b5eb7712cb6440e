/*
 * Lets the injection graph obtain a RemoteThirdAccountDataSource. The factory holds the
 * RepositoryModule and a Retrofit provider given to create or the constructor. get() combines them
 * through the static helper, which calls the module's provideRemoteThirdAccountDataSource with the
 * Retrofit.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteThirdAccountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RepositoryModule_ProvideRemoteThirdAccountDataSourceFactory implements Factory<RemoteThirdAccountDataSource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideRemoteThirdAccountDataSourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteThirdAccountDataSource get() {
    // The Retrofit is requested from its provider at each get(), before the module method runs.
    return provideRemoteThirdAccountDataSource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideRemoteThirdAccountDataSourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideRemoteThirdAccountDataSourceFactory(module, retrofitProvider);
  }

  public static RemoteThirdAccountDataSource provideRemoteThirdAccountDataSource(
      RepositoryModule instance, Retrofit retrofit) {
    // A null result from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteThirdAccountDataSource(retrofit));
  }
}
