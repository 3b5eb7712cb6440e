/*
 * Supplies RemoteVerifyDataSource instances to Dagger. get() asks the stored provider for a
 * VerifyApi and passes it to newInstance, which constructs the data source around that api. Each
 * get() builds a new data source, while the api may be shared, depending on its provider.
 */
package com.platform.usercenter.verify.repository.remote;

import com.platform.usercenter.verify.api.VerifyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteVerifyDataSource_Factory implements Factory<RemoteVerifyDataSource> {
  private final Provider<VerifyApi> apiProvider;

  public RemoteVerifyDataSource_Factory(Provider<VerifyApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteVerifyDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteVerifyDataSource_Factory create(Provider<VerifyApi> apiProvider) {
    return new RemoteVerifyDataSource_Factory(apiProvider);
  }

  public static RemoteVerifyDataSource newInstance(VerifyApi api) {
    return new RemoteVerifyDataSource(api);
  }
}
