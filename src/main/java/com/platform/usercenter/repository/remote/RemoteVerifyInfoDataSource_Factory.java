/*
 * Produces RemoteVerifyInfoDataSource instances for Dagger. The factory stores a VerifyApi
 * provider, and each get takes one API object from it and builds a data source with it through
 * newInstance, which can also be called on its own.
 */
package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.VerifyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteVerifyInfoDataSource_Factory implements Factory<RemoteVerifyInfoDataSource> {
  private final Provider<VerifyApi> apiProvider;

  public RemoteVerifyInfoDataSource_Factory(Provider<VerifyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteVerifyInfoDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteVerifyInfoDataSource_Factory create(Provider<VerifyApi> apiProvider) {
    return new RemoteVerifyInfoDataSource_Factory(apiProvider);
  }

  // Takes the API directly, for callers that already hold one.
  public static RemoteVerifyInfoDataSource newInstance(VerifyApi api) {
    return new RemoteVerifyInfoDataSource(api);
  }
}
