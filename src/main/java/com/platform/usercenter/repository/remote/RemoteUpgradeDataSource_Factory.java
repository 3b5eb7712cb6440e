/*
 * Supplies RemoteUpgradeDataSource objects to Dagger. get obtains an UpgradeApi from the stored
 * provider and passes it to newInstance, which is the only code here that calls the constructor.
 */
package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.UpgradeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteUpgradeDataSource_Factory implements Factory<RemoteUpgradeDataSource> {
  private final Provider<UpgradeApi> apiProvider;

  public RemoteUpgradeDataSource_Factory(Provider<UpgradeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteUpgradeDataSource get() {
    // Each call produces a new data source, and nothing is cached in the factory.
    return newInstance(apiProvider.get());
  }

  public static RemoteUpgradeDataSource_Factory create(Provider<UpgradeApi> apiProvider) {
    return new RemoteUpgradeDataSource_Factory(apiProvider);
  }

  public static RemoteUpgradeDataSource newInstance(UpgradeApi api) {
    return new RemoteUpgradeDataSource(api);
  }
}
