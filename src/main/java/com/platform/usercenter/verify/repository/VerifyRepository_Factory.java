/*
 * Supplies VerifyRepository instances to Dagger. get() takes a RemoteVerifyDataSource from the
 * stored provider and hands it to newInstance, which calls the VerifyRepository constructor, so
 * each get() builds a new repository. newInstance can also be called with a data source the caller
 * already holds.
 */
package com.platform.usercenter.verify.repository;

import com.platform.usercenter.verify.repository.remote.RemoteVerifyDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyRepository_Factory implements Factory<VerifyRepository> {
  private final Provider<RemoteVerifyDataSource> mRemoteProvider;

  public VerifyRepository_Factory(Provider<RemoteVerifyDataSource> mRemoteProvider) {
    this.mRemoteProvider = mRemoteProvider;
  }

  @Override
  public VerifyRepository get() {
    return newInstance(mRemoteProvider.get());
  }

  public static VerifyRepository_Factory create(Provider<RemoteVerifyDataSource> mRemoteProvider) {
    return new VerifyRepository_Factory(mRemoteProvider);
  }

  public static VerifyRepository newInstance(RemoteVerifyDataSource mRemote) {
    return new VerifyRepository(mRemote);
  }
}
