package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageFragment;

import h7.h;
import h7.k;

import k7.d_2;

/**
 * Private constructor; this class only carries declarations and is never instantiated.
 */
@h(
    subcomponents = VerifySysBasicUiModule_TeenageFragment.TeenageFragmentSubcomponent.class
)
public abstract class VerifySysBasicUiModule_TeenageFragment {
  private VerifySysBasicUiModule_TeenageFragment() {}

  /**
   * Key TeenageFragment.class must match the type argument of TeenageFragmentSubcomponent and of
   * its Factory.
   */
  @h7.a_2
  @d_2
  @k7.a_2(TeenageFragment.class)
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      TeenageFragmentSubcomponent.Factory builder);

  @k
  public interface TeenageFragmentSubcomponent extends dagger.android.d_2<TeenageFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<TeenageFragment> {}
  }
}
