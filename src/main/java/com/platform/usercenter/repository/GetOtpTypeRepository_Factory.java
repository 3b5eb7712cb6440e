/*
 * Dagger factory that builds a GetOtpTypeRepository from a single RemoteConfigDataSource provider,
 * the same dependency type ConfigRepository_Factory uses.
 */
package com.platform.usercenter.repository;

import com.platform.usercenter.repository.remote.RemoteConfigDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetOtpTypeRepository_Factory implements Factory<GetOtpTypeRepository> {
  private final Provider<RemoteConfigDataSource> remoteProvider;

  public GetOtpTypeRepository_Factory(Provider<RemoteConfigDataSource> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public GetOtpTypeRepository get() {
    // Each get builds a new repository; the factory holds no instance itself.
    return newInstance(remoteProvider.get());
  }

  public static GetOtpTypeRepository_Factory create(
      Provider<RemoteConfigDataSource> remoteProvider) {
    return new GetOtpTypeRepository_Factory(remoteProvider);
  }

  /**
   * Direct construction for callers that need no provider.
   */
  public static GetOtpTypeRepository newInstance(RemoteConfigDataSource remote) {
    return new GetOtpTypeRepository(remote);
  }
}
