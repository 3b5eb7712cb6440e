/*
 * Fills the single injectable field of a VerifySuccessFragment, its ViewModelProvider.Factory. The
 * provider stored by create or the constructor is asked for a factory whenever injectMembers runs,
 * and the static injectMFactory assigns it.
 */
package com.platform.usercenter.verify.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
public final class VerifySuccessFragment_MembersInjector implements MembersInjector<VerifySuccessFragment> {
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  public VerifySuccessFragment_MembersInjector(Provider<ViewModelProvider.Factory> mFactoryProvider) {
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<VerifySuccessFragment> create(
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    return new VerifySuccessFragment_MembersInjector(mFactoryProvider);
  }

  @InjectedFieldSignature("com.platform.usercenter.verify.ui.VerifySuccessFragment.mFactory")
  public static void injectMFactory(VerifySuccessFragment instance,
      ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }

  @Override
  public void injectMembers(VerifySuccessFragment instance) {
    // The factory comes from the provider at injection time, not when this injector is built.
    injectMFactory(instance, mFactoryProvider.get());
  }
}
