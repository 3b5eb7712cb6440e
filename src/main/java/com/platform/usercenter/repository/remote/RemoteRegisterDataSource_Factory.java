/*
 * Supplies RemoteRegisterDataSource objects through Dagger's Factory interface. create stores a
 * RegisterApi provider, and each get pulls one API object from it and builds a data source with it
 * through newInstance.
 */
package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.RegisterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteRegisterDataSource_Factory implements Factory<RemoteRegisterDataSource> {
  private final Provider<RegisterApi> apiProvider;

  public RemoteRegisterDataSource_Factory(Provider<RegisterApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteRegisterDataSource get() {
    // Any exception thrown by the provider passes out of get unchanged.
    return newInstance(apiProvider.get());
  }

  public static RemoteRegisterDataSource_Factory create(Provider<RegisterApi> apiProvider) {
    return new RemoteRegisterDataSource_Factory(apiProvider);
  }

  public static RemoteRegisterDataSource newInstance(RegisterApi api) {
    return new RemoteRegisterDataSource(api);
  }
}
