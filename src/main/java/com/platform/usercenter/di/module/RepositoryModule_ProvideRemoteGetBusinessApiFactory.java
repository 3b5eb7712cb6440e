/*
 * Dagger factory for the @Remote RemoteGetBusinessDataSource. Unlike its sibling factories it
 * depends on a ConfigApi provider rather than on Retrofit, so it relies on the ConfigApi binding
 * that RepositoryModule provides.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.api.ConfigApi;
import com.platform.usercenter.repository.remote.RemoteGetBusinessDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideRemoteGetBusinessApiFactory implements Factory<RemoteGetBusinessDataSource> {
  private final RepositoryModule module;

  private final Provider<ConfigApi> apiProvider;

  public RepositoryModule_ProvideRemoteGetBusinessApiFactory(RepositoryModule module,
      Provider<ConfigApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteGetBusinessDataSource get() {
    // ConfigApi is requested on each call, and since provideConfigApi is unscoped, every data
    // source gets its own proxy.
    return provideRemoteGetBusinessApi(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideRemoteGetBusinessApiFactory create(RepositoryModule module,
      Provider<ConfigApi> apiProvider) {
    return new RepositoryModule_ProvideRemoteGetBusinessApiFactory(module, apiProvider);
  }

  public static RemoteGetBusinessDataSource provideRemoteGetBusinessApi(RepositoryModule instance,
      ConfigApi api) {
    // A null data source from the module method throws a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteGetBusinessApi(api));
  }
}
