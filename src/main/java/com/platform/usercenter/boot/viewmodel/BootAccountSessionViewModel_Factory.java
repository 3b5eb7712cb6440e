/*
 * Builds BootAccountSessionViewModel objects for injection. get asks the provider for an
 * IUserRepository and passes it to newInstance, which calls the constructor.
 */
package com.platform.usercenter.boot.viewmodel;

import com.platform.usercenter.repository.IUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BootAccountSessionViewModel_Factory implements Factory<BootAccountSessionViewModel> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public BootAccountSessionViewModel_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BootAccountSessionViewModel get() {
    // The provider is queried on each get, so every call returns a new view model.
    return newInstance(userRepositoryProvider.get());
  }

  public static BootAccountSessionViewModel_Factory create(
      Provider<IUserRepository> userRepositoryProvider) {
    return new BootAccountSessionViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without going through a
   * provider.
   */
  public static BootAccountSessionViewModel newInstance(IUserRepository userRepository) {
    return new BootAccountSessionViewModel(userRepository);
  }
}
