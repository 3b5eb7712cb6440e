/*
 * Produces RemoteLoginDataSource instances for Dagger's Factory contract. It holds a LoginApi
 * provider, which get consults on each call before newInstance builds the object.
 */
package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.LoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteLoginDataSource_Factory implements Factory<RemoteLoginDataSource> {
  private final Provider<LoginApi> apiProvider;

  public RemoteLoginDataSource_Factory(Provider<LoginApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteLoginDataSource get() {
    return newInstance(apiProvider.get());
  }

  // This static entry point only stores the provider; no API object is requested until get runs.
  public static RemoteLoginDataSource_Factory create(Provider<LoginApi> apiProvider) {
    return new RemoteLoginDataSource_Factory(apiProvider);
  }

  public static RemoteLoginDataSource newInstance(LoginApi api) {
    return new RemoteLoginDataSource(api);
  }
}
