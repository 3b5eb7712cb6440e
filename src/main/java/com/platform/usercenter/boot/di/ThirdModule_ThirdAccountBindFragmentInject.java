package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdAccountBindFragment;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Companion of ThirdModule.thirdAccountBindFragmentInject; it is never instantiated.
 */
@h(subcomponents = ThirdModule_ThirdAccountBindFragmentInject.ThirdAccountBindFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdAccountBindFragmentInject {
  private ThirdModule_ThirdAccountBindFragmentInject() {
  }

  @p4.a_2(ThirdAccountBindFragment.class)
  @d_2
  @m4.a_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      ThirdAccountBindFragmentSubcomponent.Factory builder);

  /**
   * Carries the same ActivityScope as the ThirdModule method, so a scope change has to be made in
   * both places.
   */
  @k
  @ActivityScope
  public interface ThirdAccountBindFragmentSubcomponent extends dagger.android.d_2<ThirdAccountBindFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<ThirdAccountBindFragment> {
    }
  }
}
