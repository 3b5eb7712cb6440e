/*
 * Builds BootPasswordLoginViewModel objects for injection. get fetches a verify-info repository
 * and a login repository from their providers and passes them to newInstance. newInstance calls
 * the constructor with them in that order. create only wraps the two providers.
 */
package com.platform.usercenter.boot.viewmodel;

import com.platform.usercenter.repository.ILoginRepository;
import com.platform.usercenter.repository.IVerifyInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BootPasswordLoginViewModel_Factory implements Factory<BootPasswordLoginViewModel> {
  /**
   * Field names keep the doubled "RepositoryRepository" of the constructor parameter they feed.
   */
  private final Provider<IVerifyInfoRepository> verifyInfoRepositoryRepositoryProvider;

  private final Provider<ILoginRepository> loginRepositoryProvider;

  public BootPasswordLoginViewModel_Factory(
      Provider<IVerifyInfoRepository> verifyInfoRepositoryRepositoryProvider,
      Provider<ILoginRepository> loginRepositoryProvider) {
    this.verifyInfoRepositoryRepositoryProvider = verifyInfoRepositoryRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public BootPasswordLoginViewModel get() {
    // Both providers are queried on every call, so each get yields a new view model built from
    // whatever the providers return at that moment.
    return newInstance(verifyInfoRepositoryRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static BootPasswordLoginViewModel_Factory create(
      Provider<IVerifyInfoRepository> verifyInfoRepositoryRepositoryProvider,
      Provider<ILoginRepository> loginRepositoryProvider) {
    return new BootPasswordLoginViewModel_Factory(verifyInfoRepositoryRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Argument order must match the view model constructor, verify-info first and login second.
   */
  public static BootPasswordLoginViewModel newInstance(
      IVerifyInfoRepository verifyInfoRepositoryRepository, ILoginRepository loginRepository) {
    return new BootPasswordLoginViewModel(verifyInfoRepositoryRepository, loginRepository);
  }
}
