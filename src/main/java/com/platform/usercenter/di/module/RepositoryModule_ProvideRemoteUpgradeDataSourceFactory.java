/*
 * Produces RemoteUpgradeDataSource instances for injection. get() asks retrofitProvider for a
 * Retrofit and hands it, with the stored module, to provideRemoteUpgradeDataSource. That method
 * calls RepositoryModule.provideRemoteUpgradeDataSource and null-checks the result.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.remote.RemoteUpgradeDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RepositoryModule_ProvideRemoteUpgradeDataSourceFactory implements Factory<RemoteUpgradeDataSource> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideRemoteUpgradeDataSourceFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteUpgradeDataSource get() {
    return provideRemoteUpgradeDataSource(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideRemoteUpgradeDataSourceFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideRemoteUpgradeDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Static, so code that already holds the module and a Retrofit can build the data source without
   * a Provider; it still throws NullPointerException when the module returns null.
   */
  public static RemoteUpgradeDataSource provideRemoteUpgradeDataSource(RepositoryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteUpgradeDataSource(retrofit));
  }
}
