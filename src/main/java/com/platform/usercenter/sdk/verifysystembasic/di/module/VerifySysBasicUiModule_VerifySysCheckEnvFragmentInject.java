package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysCheckEnvFragment;

import h7.h;
import h7.k;

import k7.d_2;

/**
 * Subcomponent listed here is the one whose Factory bindAndroidInjectorFactory accepts, so the two
 * must always name the same nested type.
 */
@h(
    subcomponents = VerifySysBasicUiModule_VerifySysCheckEnvFragmentInject.VerifySysCheckEnvFragmentSubcomponent.class
)
public abstract class VerifySysBasicUiModule_VerifySysCheckEnvFragmentInject {
  private VerifySysBasicUiModule_VerifySysCheckEnvFragmentInject() {}

  /**
   * VerifySysCheckEnvFragment appears in the key and both type arguments below; a change to one
   * needs the others.
   */
  @h7.a_2
  @d_2
  @k7.a_2(VerifySysCheckEnvFragment.class)
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      VerifySysCheckEnvFragmentSubcomponent.Factory builder);

  @k
  public interface VerifySysCheckEnvFragmentSubcomponent
      extends dagger.android.d_2<VerifySysCheckEnvFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<VerifySysCheckEnvFragment> {}
  }
}
