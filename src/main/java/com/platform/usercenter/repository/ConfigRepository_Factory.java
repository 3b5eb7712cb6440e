/*
 * Dagger factory that builds a ConfigRepository. Its only dependency, a RemoteConfigDataSource, is
 * resolved from the provider each time get is called.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<RemoteConfigDataSource> remoteProvider;

  public ConfigRepository_Factory(Provider<RemoteConfigDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ConfigRepository get() {
    // Every get constructs a new repository; the factory caches nothing.
    return newInstance(remoteProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<RemoteConfigDataSource> remoteProvider) {
    return new ConfigRepository_Factory(remoteProvider);
  }

  /**
   * Builds the repository directly from a data source already in hand.
   */
  public static ConfigRepository newInstance(RemoteConfigDataSource remote) {
    return new ConfigRepository(remote);
  }
}
