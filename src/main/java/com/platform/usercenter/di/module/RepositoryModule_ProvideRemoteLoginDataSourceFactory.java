/*
 * Supplies RemoteLoginDataSource to the injection graph by asking RepositoryModule to build one
 * from a Retrofit instance. create or the constructor stores the module and a Retrofit provider.
 * Each get() call pulls a Retrofit from that provider and passes it to the static
 * provideRemoteLoginDataSource, which forwards to the module and rejects a null result.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteLoginDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RepositoryModule_ProvideRemoteLoginDataSourceFactory implements Factory<RemoteLoginDataSource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideRemoteLoginDataSourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteLoginDataSource get() {
    return provideRemoteLoginDataSource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideRemoteLoginDataSourceFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideRemoteLoginDataSourceFactory(module, retrofitProvider);
  }

  public static RemoteLoginDataSource provideRemoteLoginDataSource(RepositoryModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteLoginDataSource(retrofit));
  }
}
