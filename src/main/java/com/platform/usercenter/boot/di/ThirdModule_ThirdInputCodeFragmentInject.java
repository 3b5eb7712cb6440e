package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdInputCodeFragment;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Companion of ThirdModule.thirdInputCodeFragmentInject.
 */
@h(subcomponents = ThirdModule_ThirdInputCodeFragmentInject.ThirdInputCodeFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdInputCodeFragmentInject {
  private ThirdModule_ThirdInputCodeFragmentInject() {
  }

  /**
   * The class literal and the Factory's type argument must name the same fragment.
   */
  @p4.a_2(ThirdInputCodeFragment.class)
  @d_2
  @m4.a_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      ThirdInputCodeFragmentSubcomponent.Factory builder);

  @k
  @ActivityScope
  public interface ThirdInputCodeFragmentSubcomponent extends dagger.android.d_2<ThirdInputCodeFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<ThirdInputCodeFragment> {
    }
  }
}
