package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity;

import h7.h;
import h7.k;

import k7.d_2;

/**
 * Lists the subcomponent whose Factory the method below takes; both must point at
 * TeenageAuthActivitySubcomponent.
 */
@h(
    subcomponents = VerifySysBasicUiModule_TeenageAuthActivity.TeenageAuthActivitySubcomponent.class
)
public abstract class VerifySysBasicUiModule_TeenageAuthActivity {
  private VerifySysBasicUiModule_TeenageAuthActivity() {}

  /**
   * The key, the subcomponent type argument and the Factory type argument all name
   * TeenageAuthActivity and must stay in step.
   */
  @h7.a_2
  @d_2
  @k7.a_2(TeenageAuthActivity.class)
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      TeenageAuthActivitySubcomponent.Factory builder);

  @k
  public interface TeenageAuthActivitySubcomponent extends dagger.android.d_2<TeenageAuthActivity> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<TeenageAuthActivity> {}
  }
}
