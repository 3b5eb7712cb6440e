/*
 * Produces RefreshTokenDataSource objects for Dagger's Factory interface. A RefreshTokenApi
 * provider is stored at construction, and get asks it for an API object and hands that to
 * newInstance, which runs the constructor.
 */
package com.platform.usercenter.repository.remote;

import com.platform.usercenter.api.RefreshTokenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshTokenDataSource_Factory implements Factory<RefreshTokenDataSource> {
  private final Provider<RefreshTokenApi> apiProvider;

  public RefreshTokenDataSource_Factory(Provider<RefreshTokenApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RefreshTokenDataSource get() {
    // Each call asks the provider again and builds a new data source; nothing is kept between
    // calls.
    return newInstance(apiProvider.get());
  }

  public static RefreshTokenDataSource_Factory create(Provider<RefreshTokenApi> apiProvider) {
    return new RefreshTokenDataSource_Factory(apiProvider);
  }

  public static RefreshTokenDataSource newInstance(RefreshTokenApi api) {
    return new RefreshTokenDataSource(api);
  }
}
