/*
 * Dagger factory that builds a RemoteBiometricBindDataSource from a Retrofit instance, which it
 * takes from its provider each time get is called.
 */
package com.platform.usercenter.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RemoteBiometricBindDataSource_Factory implements Factory<RemoteBiometricBindDataSource> {
  /**
   * The Retrofit provider is kept unresolved until get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteBiometricBindDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteBiometricBindDataSource get() {
    // Each call constructs a new data source around whatever Retrofit the provider returns.
    return newInstance(retrofitProvider.get());
  }

  public static RemoteBiometricBindDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteBiometricBindDataSource_Factory(retrofitProvider);
  }

  /**
   * Builds the data source directly from a Retrofit instance already in hand.
   */
  public static RemoteBiometricBindDataSource newInstance(Retrofit retrofit) {
    return new RemoteBiometricBindDataSource(retrofit);
  }
}
