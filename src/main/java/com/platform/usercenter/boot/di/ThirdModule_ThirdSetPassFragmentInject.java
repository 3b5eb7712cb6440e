package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdSetPassFragment;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Companion of ThirdModule.thirdSetPassFragmentInject.
 */
@h(subcomponents = ThirdModule_ThirdSetPassFragmentInject.ThirdSetPassFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdSetPassFragmentInject {
  /**
   * Private, so the class is never instantiated; it only carries declarations.
   */
  private ThirdModule_ThirdSetPassFragmentInject() {
  }

  @p4.a_2(ThirdSetPassFragment.class)
  @d_2
  @m4.a_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      ThirdSetPassFragmentSubcomponent.Factory builder);

  @k
  @ActivityScope
  public interface ThirdSetPassFragmentSubcomponent extends dagger.android.d_2<ThirdSetPassFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<ThirdSetPassFragment> {
    }
  }
}
