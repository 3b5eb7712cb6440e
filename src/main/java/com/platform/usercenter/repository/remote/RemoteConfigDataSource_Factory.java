/*
 * Supplies RemoteConfigDataSource instances to Dagger. The factory keeps a ConfigApi provider, and
 * get fetches an API object from it and passes it to newInstance, the only place that calls the
 * constructor.
 */
package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.ConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigDataSource_Factory implements Factory<RemoteConfigDataSource> {
  private final Provider<ConfigApi> apiProvider;

  public RemoteConfigDataSource_Factory(Provider<ConfigApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteConfigDataSource get() {
    // Each get builds a fresh data source, and no instance is cached here.
    return newInstance(apiProvider.get());
  }

  public static RemoteConfigDataSource_Factory create(Provider<ConfigApi> apiProvider) {
    return new RemoteConfigDataSource_Factory(apiProvider);
  }

  public static RemoteConfigDataSource newInstance(ConfigApi api) {
    return new RemoteConfigDataSource(api);
  }
}
