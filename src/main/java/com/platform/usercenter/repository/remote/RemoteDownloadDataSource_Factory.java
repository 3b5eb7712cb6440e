/*
 * Creates RemoteDownloadDataSource objects around a UserInfoOmojiApi for Dagger's Factory
 * interface. The held provider is queried on every get, and the API it returns goes through
 * newInstance to the constructor. create only wraps a provider in a new factory.
 */
package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.UserInfoOmojiApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteDownloadDataSource_Factory implements Factory<RemoteDownloadDataSource> {
  private final Provider<UserInfoOmojiApi> apiProvider;

  public RemoteDownloadDataSource_Factory(Provider<UserInfoOmojiApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteDownloadDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static RemoteDownloadDataSource_Factory create(Provider<UserInfoOmojiApi> apiProvider) {
    return new RemoteDownloadDataSource_Factory(apiProvider);
  }

  public static RemoteDownloadDataSource newInstance(UserInfoOmojiApi api) {
    // It is static so that callers holding an API object can build the data source without a
    // provider.
    return new RemoteDownloadDataSource(api);
  }
}
