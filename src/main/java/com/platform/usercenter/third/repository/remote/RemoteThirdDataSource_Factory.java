/*
 * Supplies RemoteThirdDataSource objects to Dagger. get() takes a ThirdApiService from the stored
 * provider and hands it to newInstance, so every call builds a new data source.
 */
package com.platform.usercenter.third.repository.remote;

import com.platform.usercenter.api.ThirdApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteThirdDataSource_Factory implements Factory<RemoteThirdDataSource> {
  private final Provider<ThirdApiService> apiProvider;

  public RemoteThirdDataSource_Factory(Provider<ThirdApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteThirdDataSource get() {
    // The provider is asked again on each call, so whether calls share one service depends on that
    // provider.
    return newInstance(apiProvider.get());
  }

  public static RemoteThirdDataSource_Factory create(Provider<ThirdApiService> apiProvider) {
    return new RemoteThirdDataSource_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold a service build the data source without a provider.
   */
  public static RemoteThirdDataSource newInstance(ThirdApiService api) {
    return new RemoteThirdDataSource(api);
  }
}
