package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdCountryRegionPassFragment;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Companion of ThirdModule.thirdCountryRegionPassFragmentInject.
 */
@h(subcomponents = ThirdModule_ThirdCountryRegionPassFragmentInject.ThirdCountryRegionPassFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdCountryRegionPassFragmentInject {
  private ThirdModule_ThirdCountryRegionPassFragmentInject() {
  }

  @p4.a_2(ThirdCountryRegionPassFragment.class)
  @d_2
  @m4.a_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      ThirdCountryRegionPassFragmentSubcomponent.Factory builder);

  /**
   * Uses the same ActivityScope as ThirdActivity, so this fragment shares that scope annotation
   * rather than having one of its own. Keep it matched to the ThirdModule method.
   */
  @k
  @ActivityScope
  public interface ThirdCountryRegionPassFragmentSubcomponent extends dagger.android.d_2<ThirdCountryRegionPassFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<ThirdCountryRegionPassFragment> {
    }
  }
}
