/*
 * Builds BootVerifyLoginViewModel objects for injection from three repositories: verify-info,
 * login and register. get pulls one value from each provider and passes them to newInstance.
 * newInstance calls the constructor directly. create only wraps the providers, so building the
 * factory asks no provider for anything.
 */
package com.platform.usercenter.boot.viewmodel;

import com.platform.usercenter.repository.ILoginRepository;
import com.platform.usercenter.repository.IRegisterRepository;
import com.platform.usercenter.repository.IVerifyInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BootVerifyLoginViewModel_Factory implements Factory<BootVerifyLoginViewModel> {
  /**
   * Each field holds a provider rather than a repository, so lookup is deferred until get runs.
   */
  private final Provider<IVerifyInfoRepository> verifyInfoRepositoryRepositoryProvider;

  private final Provider<ILoginRepository> loginRepositoryProvider;

  private final Provider<IRegisterRepository> registerRepositoryProvider;

  public BootVerifyLoginViewModel_Factory(
      Provider<IVerifyInfoRepository> verifyInfoRepositoryRepositoryProvider,
      Provider<ILoginRepository> loginRepositoryProvider,
      Provider<IRegisterRepository> registerRepositoryProvider) {
    this.verifyInfoRepositoryRepositoryProvider = verifyInfoRepositoryRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public BootVerifyLoginViewModel get() {
    // Providers are read left to right in constructor order, and a new view model is made on every
    // call.
    return newInstance(verifyInfoRepositoryRepositoryProvider.get(), loginRepositoryProvider.get(), registerRepositoryProvider.get());
  }

  public static BootVerifyLoginViewModel_Factory create(
      Provider<IVerifyInfoRepository> verifyInfoRepositoryRepositoryProvider,
      Provider<ILoginRepository> loginRepositoryProvider,
      Provider<IRegisterRepository> registerRepositoryProvider) {
    return new BootVerifyLoginViewModel_Factory(verifyInfoRepositoryRepositoryProvider, loginRepositoryProvider, registerRepositoryProvider);
  }

  /**
   * Usable without providers, for example to build the view model by hand with ready repositories;
   * the parameter order is verify-info, login, register.
   */
  public static BootVerifyLoginViewModel newInstance(
      IVerifyInfoRepository verifyInfoRepositoryRepository, ILoginRepository loginRepository,
      IRegisterRepository registerRepository) {
    return new BootVerifyLoginViewModel(verifyInfoRepositoryRepository, loginRepository, registerRepository);
  }
}
