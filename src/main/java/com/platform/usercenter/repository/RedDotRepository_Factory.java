/*
 * Dagger factory for RedDotRepository, which combines an account provider with a
 * RemoteRedDotDataSource. get resolves both on each call and passes them through newInstance to
 * the constructor, account provider first.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.repository.remote.RemoteRedDotDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RedDotRepository_Factory implements Factory<RedDotRepository> {
  /**
   * Held unresolved; read only inside get.
   */
  private final Provider<IAccountProvider> providerProvider;

  private final Provider<RemoteRedDotDataSource> remoteProvider;

  public RedDotRepository_Factory(Provider<IAccountProvider> providerProvider,
      Provider<RemoteRedDotDataSource> remoteProvider) {
    this.providerProvider = providerProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public RedDotRepository get() {
    // Each call builds a new repository from freshly resolved providers.
    return newInstance(providerProvider.get(), remoteProvider.get());
  }

  public static RedDotRepository_Factory create(Provider<IAccountProvider> providerProvider,
      Provider<RemoteRedDotDataSource> remoteProvider) {
    return new RedDotRepository_Factory(providerProvider, remoteProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static RedDotRepository newInstance(IAccountProvider provider,
      RemoteRedDotDataSource remote) {
    return new RedDotRepository(provider, remote);
  }
}
