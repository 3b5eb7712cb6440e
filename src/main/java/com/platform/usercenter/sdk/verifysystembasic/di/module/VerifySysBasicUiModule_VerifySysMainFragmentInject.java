package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment;

import h7.h;
import h7.k;

import k7.d_2;

/**
 * Registers VerifySysMainFragmentSubcomponent, whose nested Factory is the parameter of the method
 * below.
 */
@h(
    subcomponents = VerifySysBasicUiModule_VerifySysMainFragmentInject.VerifySysMainFragmentSubcomponent.class
)
public abstract class VerifySysBasicUiModule_VerifySysMainFragmentInject {
  private VerifySysBasicUiModule_VerifySysMainFragmentInject() {}

  /**
   * Factory is returned as b_2<?>; the key VerifySysMainFragment.class matches both type
   * arguments.
   */
  @h7.a_2
  @d_2
  @k7.a_2(VerifySysMainFragment.class)
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      VerifySysMainFragmentSubcomponent.Factory builder);

  @k
  public interface VerifySysMainFragmentSubcomponent
      extends dagger.android.d_2<VerifySysMainFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<VerifySysMainFragment> {}
  }
}
