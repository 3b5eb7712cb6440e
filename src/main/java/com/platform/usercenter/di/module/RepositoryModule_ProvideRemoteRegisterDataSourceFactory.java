package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteRegisterDataSource;

import dagger.internal.e_2;
import dagger.internal.h;
import dagger.internal.p_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds RemoteRegisterDataSource through RepositoryModule. Only the module and a Retrofit
 * provider are kept.
 */
@e_2
public final class RepositoryModule_ProvideRemoteRegisterDataSourceFactory implements h<RemoteRegisterDataSource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideRemoteRegisterDataSourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call fetches Retrofit again and re-runs the module method. Any reuse of one instance has
   * to come from the provider or the module.
   */
  @Override
  public RemoteRegisterDataSource get() {
    return provideRemoteRegisterDataSource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideRemoteRegisterDataSourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideRemoteRegisterDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static form, for a caller that already holds a Retrofit and has no factory instance.
   */
  public static RemoteRegisterDataSource provideRemoteRegisterDataSource(RepositoryModule instance,
      Retrofit retrofit) {
    return p_2.f(instance.provideRemoteRegisterDataSource(retrofit));
  }
}
