package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdAccountListFragment;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Companion of ThirdModule.thirdAccountListFragmentInject.
 */
@h(subcomponents = ThirdModule_ThirdAccountListFragmentInject.ThirdAccountListFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdAccountListFragmentInject {
  private ThirdModule_ThirdAccountListFragmentInject() {
  }

  /**
   * Maps ThirdAccountListFragment.class to this file's Factory. The key and the Factory's type
   * argument must name the same fragment.
   */
  @p4.a_2(ThirdAccountListFragment.class)
  @d_2
  @m4.a_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      ThirdAccountListFragmentSubcomponent.Factory builder);

  @k
  @ActivityScope
  public interface ThirdAccountListFragmentSubcomponent extends dagger.android.d_2<ThirdAccountListFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<ThirdAccountListFragment> {
    }
  }
}
