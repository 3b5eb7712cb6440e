/*
 * Provides RemoteSettingUserInfoDataSource instances to Dagger. The factory keeps a
 * SettingUserInfoApi provider, and get draws an API object from it and passes it to newInstance,
 * which calls the constructor.
 */
package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.SettingUserInfoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteSettingUserInfoDataSource_Factory implements Factory<RemoteSettingUserInfoDataSource> {
  private final Provider<SettingUserInfoApi> apiProvider;

  public RemoteSettingUserInfoDataSource_Factory(Provider<SettingUserInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteSettingUserInfoDataSource get() {
    // This asks the provider again on each call, so every returned data source is a separate
    // object.
    return newInstance(apiProvider.get());
  }

  public static RemoteSettingUserInfoDataSource_Factory create(
      Provider<SettingUserInfoApi> apiProvider) {
    return new RemoteSettingUserInfoDataSource_Factory(apiProvider);
  }

  public static RemoteSettingUserInfoDataSource newInstance(SettingUserInfoApi api) {
    return new RemoteSettingUserInfoDataSource(api);
  }
}
