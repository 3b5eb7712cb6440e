/*
 * Fills the injectable fields of a VerifyFragment: the ViewModelProvider.Factory and the integers
 * qualified as width and height. The constructor or create stores one provider per field, and
 * injectMembers asks each one for a value and assigns it through the matching static inject
 * method. These static methods only write the field and can be called on their own with a value
 * the caller already has.
 */
package com.platform.usercenter.verify.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
public final class VerifyFragment_MembersInjector implements MembersInjector<VerifyFragment> {
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  /**
   * Its Integer is unboxed when passed to injectWidth, so a null from this provider, or from
   * heightProvider, makes injectMembers throw NullPointerException.
   */
  private final Provider<Integer> widthProvider;

  private final Provider<Integer> heightProvider;

  public VerifyFragment_MembersInjector(Provider<ViewModelProvider.Factory> mFactoryProvider,
      Provider<Integer> widthProvider, Provider<Integer> heightProvider) {
    this.mFactoryProvider = mFactoryProvider;
    this.widthProvider = widthProvider;
    this.heightProvider = heightProvider;
  }

  public static MembersInjector<VerifyFragment> create(
      Provider<ViewModelProvider.Factory> mFactoryProvider, Provider<Integer> widthProvider,
      Provider<Integer> heightProvider) {
    return new VerifyFragment_MembersInjector(mFactoryProvider, widthProvider, heightProvider);
  }

  @InjectedFieldSignature("com.platform.usercenter.verify.ui.VerifyFragment.mFactory")
  public static void injectMFactory(VerifyFragment instance, ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }

  @InjectedFieldSignature("com.platform.usercenter.verify.ui.VerifyFragment.width")
  @Named("width")
  public static void injectWidth(VerifyFragment instance, int width) {
    instance.width = width;
  }

  @InjectedFieldSignature("com.platform.usercenter.verify.ui.VerifyFragment.height")
  @Named("height")
  public static void injectHeight(VerifyFragment instance, int height) {
    instance.height = height;
  }

  @Override
  public void injectMembers(VerifyFragment instance) {
    // The view-model factory is injected first, then width, then height; each provider is asked
    // exactly once per call.
    injectMFactory(instance, mFactoryProvider.get());
    injectWidth(instance, widthProvider.get());
    injectHeight(instance, heightProvider.get());
  }
}
