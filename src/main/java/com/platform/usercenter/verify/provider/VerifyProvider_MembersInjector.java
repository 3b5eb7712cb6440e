/*
 * Fills the injectable fields of a VerifyProvider: the repository and the integers qualified as
 * width and height. The constructor or create stores three providers, and injectMembers later asks
 * each one for a value and passes it to the matching static inject method, which only assigns the
 * field. Because the inject methods are public and static, a single field can also be set from a
 * value already at hand, without any providers.
 */
package com.platform.usercenter.verify.provider;

import com.platform.usercenter.verify.repository.IVerifyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
public final class VerifyProvider_MembersInjector implements MembersInjector<VerifyProvider> {
  private final Provider<IVerifyRepository> mVerifyRepositoryProvider;

  /**
   * Yields a boxed Integer that is unboxed to int on its way into injectWidth, so a provider
   * returning null makes injectMembers throw NullPointerException; the same holds for
   * heightProvider.
   */
  private final Provider<Integer> widthProvider;

  private final Provider<Integer> heightProvider;

  public VerifyProvider_MembersInjector(Provider<IVerifyRepository> mVerifyRepositoryProvider,
      Provider<Integer> widthProvider, Provider<Integer> heightProvider) {
    this.mVerifyRepositoryProvider = mVerifyRepositoryProvider;
    this.widthProvider = widthProvider;
    this.heightProvider = heightProvider;
  }

  public static MembersInjector<VerifyProvider> create(
      Provider<IVerifyRepository> mVerifyRepositoryProvider, Provider<Integer> widthProvider,
      Provider<Integer> heightProvider) {
    return new VerifyProvider_MembersInjector(mVerifyRepositoryProvider, widthProvider, heightProvider);
  }

  @InjectedFieldSignature("com.platform.usercenter.verify.provider.VerifyProvider.mVerifyRepository")
  public static void injectMVerifyRepository(VerifyProvider instance,
      IVerifyRepository mVerifyRepository) {
    instance.mVerifyRepository = mVerifyRepository;
  }

  @InjectedFieldSignature("com.platform.usercenter.verify.provider.VerifyProvider.width")
  @Named("width")
  public static void injectWidth(VerifyProvider instance, int width) {
    instance.width = width;
  }

  @InjectedFieldSignature("com.platform.usercenter.verify.provider.VerifyProvider.height")
  @Named("height")
  public static void injectHeight(VerifyProvider instance, int height) {
    instance.height = height;
  }

  @Override
  public void injectMembers(VerifyProvider instance) {
    // Each provider is asked once per call, in the order repository, width, height; whether a
    // repeated call gets the same object is up to the providers.
    injectMVerifyRepository(instance, mVerifyRepositoryProvider.get());
    injectWidth(instance, widthProvider.get());
    injectHeight(instance, heightProvider.get());
  }
}
