package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity;

import h7.h;
import h7.k;

import k7.d_2;

/**
 * Lists VerifySystemBasicMainActivitySubcomponent so its Factory can be passed to
 * bindAndroidInjectorFactory.
 */
@h(
    subcomponents = VerifySysBasicUiModule_VerifySystemBasicMainActivity.VerifySystemBasicMainActivitySubcomponent.class
)
public abstract class VerifySysBasicUiModule_VerifySystemBasicMainActivity {
  private VerifySysBasicUiModule_VerifySystemBasicMainActivity() {}

  /**
   * Key, subcomponent and Factory all name VerifySystemBasicMainActivity; keep them in step when
   * renaming.
   */
  @h7.a_2
  @d_2
  @k7.a_2(VerifySystemBasicMainActivity.class)
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      VerifySystemBasicMainActivitySubcomponent.Factory builder);

  @k
  public interface VerifySystemBasicMainActivitySubcomponent
      extends dagger.android.d_2<VerifySystemBasicMainActivity> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<VerifySystemBasicMainActivity> {}
  }
}
