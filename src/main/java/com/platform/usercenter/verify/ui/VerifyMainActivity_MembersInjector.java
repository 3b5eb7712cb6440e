/*
 * Fills the single injectable field of a VerifyMainActivity, its ViewModelProvider.Factory. create
 * or the constructor keeps the provider, and each injectMembers call asks it for a factory and
 * assigns it through the static injectMFactory.
 */
package com.platform.usercenter.verify.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
public final class VerifyMainActivity_MembersInjector implements MembersInjector<VerifyMainActivity> {
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  public VerifyMainActivity_MembersInjector(Provider<ViewModelProvider.Factory> mFactoryProvider) {
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<VerifyMainActivity> create(
      Provider<ViewModelProvider.Factory> mFactoryProvider) {
    return new VerifyMainActivity_MembersInjector(mFactoryProvider);
  }

  @InjectedFieldSignature("com.platform.usercenter.verify.ui.VerifyMainActivity.mFactory")
  public static void injectMFactory(VerifyMainActivity instance,
      ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }

  @Override
  public void injectMembers(VerifyMainActivity instance) {
    // Asks the provider again on each call, so whether repeated injections share one factory
    // depends on that provider.
    injectMFactory(instance, mFactoryProvider.get());
  }
}
