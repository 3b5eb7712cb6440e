/*
 * Provides RemoteUpdatePrivacyDataSource for injection by combining the stored RepositoryModule
 * with a Retrofit pulled from retrofitProvider. get() delegates to the static
 * provideUpdatePrivacyDataSource, which calls the module's method of the same name. That static
 * method refuses a null result.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteUpdatePrivacyDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RepositoryModule_ProvideUpdatePrivacyDataSourceFactory implements Factory<RemoteUpdatePrivacyDataSource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideUpdatePrivacyDataSourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteUpdatePrivacyDataSource get() {
    // The Retrofit is fetched first and the module method runs only afterwards, once per call.
    return provideUpdatePrivacyDataSource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideUpdatePrivacyDataSourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideUpdatePrivacyDataSourceFactory(module, retrofitProvider);
  }

  public static RemoteUpdatePrivacyDataSource provideUpdatePrivacyDataSource(
      RepositoryModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides raises NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePrivacyDataSource(retrofit));
  }
}
