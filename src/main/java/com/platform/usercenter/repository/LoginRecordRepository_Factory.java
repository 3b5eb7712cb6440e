/*
 * Dagger factory that builds a LoginRecordRepository on top of a LocalLoginRecordDataSource, which
 * it takes from its provider on each get call.
 */
package com.platform.usercenter.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginRecordRepository_Factory implements Factory<LoginRecordRepository> {
  private final Provider<LocalLoginRecordDataSource> localProvider;

  public LoginRecordRepository_Factory(Provider<LocalLoginRecordDataSource> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public LoginRecordRepository get() {
    // No caching here: each get creates a new repository.
    return newInstance(localProvider.get());
  }

  public static LoginRecordRepository_Factory create(
      Provider<LocalLoginRecordDataSource> localProvider) {
    return new LoginRecordRepository_Factory(localProvider);
  }

  /**
   * Builds directly from a data source already in hand.
   */
  public static LoginRecordRepository newInstance(LocalLoginRecordDataSource local) {
    return new LoginRecordRepository(local);
  }
}
