package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteUpdatePrivacyDataSource;

import dagger.internal.e_2;
import dagger.internal.h;
import dagger.internal.p_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies RemoteUpdatePrivacyDataSource. The module method here is
 * provideUpdatePrivacyDataSource, without "Remote" in its name.
 */
@e_2
public final class RepositoryModule_ProvideUpdatePrivacyDataSourceFactory implements h<RemoteUpdatePrivacyDataSource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideUpdatePrivacyDataSourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is read and the module method called on every call, with nothing cached here.
   */
  @Override
  public RemoteUpdatePrivacyDataSource get() {
    return provideUpdatePrivacyDataSource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideUpdatePrivacyDataSourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideUpdatePrivacyDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static form taking the module and a ready Retrofit.
   */
  public static RemoteUpdatePrivacyDataSource provideUpdatePrivacyDataSource(
      RepositoryModule instance, Retrofit retrofit) {
    return p_2.f(instance.provideUpdatePrivacyDataSource(retrofit));
  }
}
