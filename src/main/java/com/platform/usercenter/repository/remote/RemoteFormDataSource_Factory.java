/*
 * Makes RemoteFormDataSource objects for Dagger. get takes a UserInfoOmojiApi from the stored
 * provider and hands it to newInstance, which runs the constructor that saves it for the video
 * upload call.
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
public final class RemoteFormDataSource_Factory implements Factory<RemoteFormDataSource> {
  private final Provider<UserInfoOmojiApi> apiProvider;

  public RemoteFormDataSource_Factory(Provider<UserInfoOmojiApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteFormDataSource get() {
    // There is no caching here, so two get calls give two distinct data sources.
    return newInstance(apiProvider.get());
  }

  public static RemoteFormDataSource_Factory create(Provider<UserInfoOmojiApi> apiProvider) {
    return new RemoteFormDataSource_Factory(apiProvider);
  }

  public static RemoteFormDataSource newInstance(UserInfoOmojiApi api) {
    return new RemoteFormDataSource(api);
  }
}
