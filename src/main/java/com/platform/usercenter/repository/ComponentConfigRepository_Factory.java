/*
 * Dagger factory that builds a ComponentConfigRepository from a local and a remote
 * component-config data source. get resolves both providers on each call and delegates to
 * newInstance, which passes them to the constructor local first.
 */
package com.platform.usercenter.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ComponentConfigRepository_Factory implements Factory<ComponentConfigRepository> {
  private final Provider<LocalComponentConfigDataSource> localProvider;

  private final Provider<RemoteComponentConfigDataSource> remoteProvider;

  public ComponentConfigRepository_Factory(
      Provider<LocalComponentConfigDataSource> localProvider,
      Provider<RemoteComponentConfigDataSource> remoteProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ComponentConfigRepository get() {
    // Resolution happens here, not in the factory constructor, so providers are queried only when
    // an instance is requested.
    return newInstance(localProvider.get(), remoteProvider.get());
  }

  public static ComponentConfigRepository_Factory create(
      Provider<LocalComponentConfigDataSource> localProvider,
      Provider<RemoteComponentConfigDataSource> remoteProvider) {
    return new ComponentConfigRepository_Factory(localProvider, remoteProvider);
  }

  /**
   * Skips providers for callers that already have both sources.
   */
  public static ComponentConfigRepository newInstance(LocalComponentConfigDataSource local,
      RemoteComponentConfigDataSource remote) {
    return new ComponentConfigRepository(local, remote);
  }
}
