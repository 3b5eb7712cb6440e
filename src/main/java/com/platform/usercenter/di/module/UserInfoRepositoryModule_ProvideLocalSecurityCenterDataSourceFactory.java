/*
 * Produces a LocalSecurityCenterDataSource on demand by reading the is-exp flag from its provider
 * and handing it to the module's provider method. Nothing is cached, so each get() builds a fresh
 * source.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.local.LocalSecurityCenterDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
public final class UserInfoRepositoryModule_ProvideLocalSecurityCenterDataSourceFactory
    implements Factory<LocalSecurityCenterDataSource> {
  private final UserInfoRepositoryModule module;

  private final Provider<Boolean> isExpProvider;

  public UserInfoRepositoryModule_ProvideLocalSecurityCenterDataSourceFactory(
      UserInfoRepositoryModule module, Provider<Boolean> isExpProvider) {
    this.module = module;
    this.isExpProvider = isExpProvider;
  }

  @Override
  public LocalSecurityCenterDataSource get() {
    // The Boolean from the provider is unboxed into the boolean parameter, so a null flag would
    // throw NullPointerException here.
    return provideLocalSecurityCenterDataSource(module, isExpProvider.get());
  }

  public static UserInfoRepositoryModule_ProvideLocalSecurityCenterDataSourceFactory create(
      UserInfoRepositoryModule module, Provider<Boolean> isExpProvider) {
    return new UserInfoRepositoryModule_ProvideLocalSecurityCenterDataSourceFactory(
        module, isExpProvider);
  }

  public static LocalSecurityCenterDataSource provideLocalSecurityCenterDataSource(
      UserInfoRepositoryModule instance, boolean isExp) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null source.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSecurityCenterDataSource(isExp));
  }
}
