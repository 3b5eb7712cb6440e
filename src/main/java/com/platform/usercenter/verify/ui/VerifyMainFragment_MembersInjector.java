/*
 * Fills the single injectable field of a VerifyMainFragment, its ViewModelProvider.Factory. The
 * stored provider is asked for a factory on each injectMembers call, and the static injectMFactory
 * writes it into the fragment's field.
 */
package com.platform.usercenter.verify.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
public final class VerifyMainFragment_MembersInjector implements MembersInjector<VerifyMainFragment> {
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  public VerifyMainFragment_MembersInjector(Provider<ViewModelProvider.Factory> mFactoryProvider) {
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<VerifyMainFragment> create(
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    return new VerifyMainFragment_MembersInjector(mFactoryProvider);
  }

  @InjectedFieldSignature("com.platform.usercenter.verify.ui.VerifyMainFragment.mFactory")
  public static void injectMFactory(VerifyMainFragment instance, ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }

  @Override
  public void injectMembers(VerifyMainFragment instance) {
    // Each call asks the provider for a fresh value, so re-injecting the same fragment can replace
    // its factory.
    injectMFactory(instance, mFactoryProvider.get());
  }
}
