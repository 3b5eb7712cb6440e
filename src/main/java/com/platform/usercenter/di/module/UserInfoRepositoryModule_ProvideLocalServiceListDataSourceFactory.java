/*
 * Builds a LocalServiceListDataSource by pulling four Boolean flags from their providers on every
 * get() and forwarding them to the module's provider method. The static create and provide methods
 * let callers either keep a reusable factory or build one source directly from already-resolved
 * values.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.repository.local.LocalServiceListDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
public final class UserInfoRepositoryModule_ProvideLocalServiceListDataSourceFactory
    implements Factory<LocalServiceListDataSource> {
  private final UserInfoRepositoryModule module;

  private final Provider<Boolean> isExpProvider;

  private final Provider<Boolean> isOpenProvider;

  /**
   * Carries the need_screen_pass flag that the module method names isNeedScreenPass.
   */
  private final Provider<Boolean> hasNeedScreenPassProvider;

  private final Provider<Boolean> isEuropeProvider;

  public UserInfoRepositoryModule_ProvideLocalServiceListDataSourceFactory(
      UserInfoRepositoryModule module,
      Provider<Boolean> isExpProvider,
      Provider<Boolean> isOpenProvider,
      Provider<Boolean> hasNeedScreenPassProvider,
      Provider<Boolean> isEuropeProvider) {
    this.module = module;
    this.isExpProvider = isExpProvider;
    this.isOpenProvider = isOpenProvider;
    this.hasNeedScreenPassProvider = hasNeedScreenPassProvider;
    this.isEuropeProvider = isEuropeProvider;
  }

  @Override
  public LocalServiceListDataSource get() {
    // Each provider is queried anew per call, left to right, and each Boolean is unboxed, so a
    // null from any provider ends in a NullPointerException before the module runs.
    return provideLocalServiceListDataSource(
        module,
        isExpProvider.get(),
        isOpenProvider.get(),
        hasNeedScreenPassProvider.get(),
        isEuropeProvider.get());
  }

  public static UserInfoRepositoryModule_ProvideLocalServiceListDataSourceFactory create(
      UserInfoRepositoryModule module,
      Provider<Boolean> isExpProvider,
      Provider<Boolean> isOpenProvider,
      Provider<Boolean> hasNeedScreenPassProvider,
      Provider<Boolean> isEuropeProvider) {
    return new UserInfoRepositoryModule_ProvideLocalServiceListDataSourceFactory(
        module, isExpProvider, isOpenProvider, hasNeedScreenPassProvider, isEuropeProvider);
  }

  public static LocalServiceListDataSource provideLocalServiceListDataSource(
      UserInfoRepositoryModule instance,
      boolean isExp,
      boolean isOpen,
      boolean hasNeedScreenPass,
      boolean isEurope) {
    // Argument order mirrors the module method's positional booleans; for example isOpen lands in
    // the accountOpenDevice parameter.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalServiceListDataSource(isExp, isOpen, hasNeedScreenPass, isEurope));
  }
}
