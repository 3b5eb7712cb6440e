/*
 * Builds RemoteLoginSecurityDataSource objects for Dagger. The factory holds a LoginSecurityApi
 * provider, and get asks it for an API object and passes that to newInstance. newInstance wraps
 * the constructor so the object can also be built without a provider.
 */
package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.LoginSecurityApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteLoginSecurityDataSource_Factory implements Factory<RemoteLoginSecurityDataSource> {
  private final Provider<LoginSecurityApi> apiProvider;

  public RemoteLoginSecurityDataSource_Factory(Provider<LoginSecurityApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteLoginSecurityDataSource get() {
    // Each call gives a new data source, and nothing is stored between calls.
    return newInstance(apiProvider.get());
  }

  public static RemoteLoginSecurityDataSource_Factory create(
      Provider<LoginSecurityApi> apiProvider) {
    return new RemoteLoginSecurityDataSource_Factory(apiProvider);
  }

  public static RemoteLoginSecurityDataSource newInstance(LoginSecurityApi api) {
    return new RemoteLoginSecurityDataSource(api);
  }
}
