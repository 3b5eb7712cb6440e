/*
 * Builds RemoteThirdAccountDataSource objects for Dagger's Factory contract. It holds a
 * ThirdAccountApi provider, and get fetches the API from it on each call before newInstance
 * constructs the data source. create is a static way to make the factory itself.
 */
package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.ThirdAccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteThirdAccountDataSource_Factory implements Factory<RemoteThirdAccountDataSource> {
  // Set once in the constructor and never replaced.
  private final Provider<ThirdAccountApi> apiProvider;

  public RemoteThirdAccountDataSource_Factory(Provider<ThirdAccountApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteThirdAccountDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteThirdAccountDataSource_Factory create(
      Provider<ThirdAccountApi> apiProvider) {
    return new RemoteThirdAccountDataSource_Factory(apiProvider);
  }

  public static RemoteThirdAccountDataSource newInstance(ThirdAccountApi api) {
    return new RemoteThirdAccountDataSource(api);
  }
}
