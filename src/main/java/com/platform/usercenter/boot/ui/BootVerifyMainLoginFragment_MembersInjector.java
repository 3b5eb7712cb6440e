/*
 * Fills the injected fields of a BootVerifyMainLoginFragment from three providers: the pad flag
 * declared on its base fragment, the ViewModel factory and the "is_exp" flag. create only wraps
 * the providers. Each injectMembers call asks every provider for a value and hands it to a static
 * setter. The setters assign the fields directly, so those fields must stay visible to this
 * package.
 */
package com.platform.usercenter.boot.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
public final class BootVerifyMainLoginFragment_MembersInjector implements MembersInjector<BootVerifyMainLoginFragment> {
  /**
   * Unboxed on use, so a provider yielding null makes injectMembers throw a NullPointerException;
   * the same holds for mIsExpProvider.
   */
  private final Provider<Boolean> mIsPadProvider;

  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  private final Provider<Boolean> mIsExpProvider;

  public BootVerifyMainLoginFragment_MembersInjector(Provider<Boolean> mIsPadProvider,
      Provider<ViewModelProvider.Factory> mFactoryProvider,
      Provider<Boolean> mIsExpProvider) {
    this.mIsPadProvider = mIsPadProvider;
    this.mFactoryProvider = mFactoryProvider;
    this.mIsExpProvider = mIsExpProvider;
  }

  public static MembersInjector<BootVerifyMainLoginFragment> create(
      Provider<Boolean> mIsPadProvider,
      Provider<ViewModelProvider.Factory> mFactoryProvider,
      Provider<Boolean> mIsExpProvider) {
    return new BootVerifyMainLoginFragment_MembersInjector(mIsPadProvider, mFactoryProvider, mIsExpProvider);
  }

  @Override
  public void injectMembers(BootVerifyMainLoginFragment instance) {
    // The inherited field is set through the base class injector, so all three fields are filled
    // before the fragment uses any of them.
    BaseBootFragment_MembersInjector.injectMIsPad(instance, mIsPadProvider.get());
    injectMFactory(instance, mFactoryProvider.get());
    injectMIsExp(instance, mIsExpProvider.get());
  }

  @InjectedFieldSignature("com.platform.usercenter.boot.ui.BootVerifyMainLoginFragment.mFactory")
  public static void injectMFactory(BootVerifyMainLoginFragment instance,
      ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }

  /**
   * The qualifier says which Boolean binding feeds this field, keeping it apart from the pad flag
   * of the same type.
   */
  @Named("is_exp")
  @InjectedFieldSignature("com.platform.usercenter.boot.ui.BootVerifyMainLoginFragment.mIsExp")
  public static void injectMIsExp(BootVerifyMainLoginFragment instance, boolean mIsExp) {
    instance.mIsExp = mIsExp;
  }
}
