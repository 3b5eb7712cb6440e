/*
 * Creates RemoteSecurityCenterDataSource objects for Dagger from a SecurityCenterApi provider. get
 * reads the provider each time it is called and passes the API it returns to newInstance. create
 * and newInstance are static, so the factory or the object can be made without an instance of this
 * class.
 */
package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.SecurityCenterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteSecurityCenterDataSource_Factory implements Factory<RemoteSecurityCenterDataSource> {
  private final Provider<SecurityCenterApi> apiProvider;

  public RemoteSecurityCenterDataSource_Factory(Provider<SecurityCenterApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteSecurityCenterDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteSecurityCenterDataSource_Factory create(
      Provider<SecurityCenterApi> apiProvider) {
    return new RemoteSecurityCenterDataSource_Factory(apiProvider);
  }

  public static RemoteSecurityCenterDataSource newInstance(SecurityCenterApi api) {
    return new RemoteSecurityCenterDataSource(api);
  }
}
