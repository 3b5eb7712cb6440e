/*
 * Dagger factory that produces the unqualified ConfigApi binding by passing the injected Retrofit
 * instance to RepositoryModule.provideConfigApi, which asks Retrofit for a proxy.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.api.ConfigApi;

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
public final class RepositoryModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideConfigApiFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    // Retrofit is pulled from its provider on each call, so each get() makes a new ConfigApi
    // proxy.
    return provideConfigApi(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideConfigApiFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideConfigApiFactory(module, retrofitProvider);
  }

  public static ConfigApi provideConfigApi(RepositoryModule instance, Retrofit retrofit) {
    // A null from provideConfigApi would raise a NullPointerException here rather than reach
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigApi(retrofit));
  }
}
