/*
 * Dagger factory that builds a BiometricBindRepository from four injected providers: local and
 * remote biometric-bind data sources, an account provider and a user data source. The constructor
 * only stores the providers. get resolves all four on each call and hands the values to
 * newInstance, which passes them to the repository constructor in the same order.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.components.provider.IAccountProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BiometricBindRepository_Factory implements Factory<BiometricBindRepository> {
  /**
   * Held unresolved and read only inside get; supplies the first constructor argument.
   */
  private final Provider<LocalBiometricBindDataSource> localProvider;

  private final Provider<RemoteBiometricBindDataSource> remoteProvider;

  private final Provider<IAccountProvider> providerProvider;

  private final Provider<IUserDataSource> localUserDataSourceProvider;

  public BiometricBindRepository_Factory(Provider<LocalBiometricBindDataSource> localProvider,
      Provider<RemoteBiometricBindDataSource> remoteProvider,
      Provider<IAccountProvider> providerProvider,
      Provider<IUserDataSource> localUserDataSourceProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
    this.providerProvider = providerProvider;
    this.localUserDataSourceProvider = localUserDataSourceProvider;
  }

  @Override
  public BiometricBindRepository get() {
    // Every call asks each provider again, so whether instances are shared depends on how those
    // providers are bound, not on this factory.
    return newInstance(localProvider.get(), remoteProvider.get(), providerProvider.get(), localUserDataSourceProvider.get());
  }

  public static BiometricBindRepository_Factory create(
      Provider<LocalBiometricBindDataSource> localProvider,
      Provider<RemoteBiometricBindDataSource> remoteProvider,
      Provider<IAccountProvider> providerProvider,
      Provider<IUserDataSource> localUserDataSourceProvider) {
    return new BiometricBindRepository_Factory(localProvider, remoteProvider, providerProvider, localUserDataSourceProvider);
  }

  /**
   * Builds the repository directly for callers that already hold all four dependencies, passing
   * them in the constructor's order.
   */
  public static BiometricBindRepository newInstance(LocalBiometricBindDataSource local,
      RemoteBiometricBindDataSource remote, IAccountProvider provider,
      IUserDataSource localUserDataSource) {
    return new BiometricBindRepository(local, remote, provider, localUserDataSource);
  }
}
