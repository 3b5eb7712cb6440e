/*
 * Dagger factory that builds a LoginSecurityRepository from three providers: an account provider,
 * a local service-list data source and a remote login-security data source. The constructor only
 * stores the providers. get resolves all three on each call and hands them to newInstance, which
 * passes them to the repository constructor in that same order.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.components.provider.IAccountProvider;
import com.platform.usercenter.repository.local.LocalServiceListDataSource;
import com.platform.usercenter.repository.remote.RemoteLoginSecurityDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginSecurityRepository_Factory implements Factory<LoginSecurityRepository> {
  /**
   * Supplies the account-provider argument, first in constructor order.
   */
  private final Provider<IAccountProvider> providerProvider;

  private final Provider<LocalServiceListDataSource> localProvider;

  private final Provider<RemoteLoginSecurityDataSource> remoteProvider;

  public LoginSecurityRepository_Factory(Provider<IAccountProvider> providerProvider,
      Provider<LocalServiceListDataSource> localProvider,
      Provider<RemoteLoginSecurityDataSource> remoteProvider) {
    this.providerProvider = providerProvider;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public LoginSecurityRepository get() {
    // All three providers are queried anew on every call. Each get therefore yields a new
    // repository, whose dependencies are shared only if their bindings share them.
    return newInstance(providerProvider.get(), localProvider.get(), remoteProvider.get());
  }

  public static LoginSecurityRepository_Factory create(
      Provider<IAccountProvider> providerProvider,
      Provider<LocalServiceListDataSource> localProvider,
      Provider<RemoteLoginSecurityDataSource> remoteProvider) {
    return new LoginSecurityRepository_Factory(providerProvider, localProvider, remoteProvider);
  }

  /**
   * Builds the repository directly when all three dependencies are already available, keeping the
   * constructor's argument order.
   */
  public static LoginSecurityRepository newInstance(IAccountProvider provider,
      LocalServiceListDataSource local, RemoteLoginSecurityDataSource remote) {
    return new LoginSecurityRepository(provider, local, remote);
  }
}
