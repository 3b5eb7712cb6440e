package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.HalfThirdChangeBindFragment;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Companion of ThirdModule.halfThirdChangeBindFragmentInject. It holds only declarations, which is
 * why the constructor is private.
 */
@h(subcomponents = ThirdModule_HalfThirdChangeBindFragmentInject.HalfThirdChangeBindFragmentSubcomponent.class)
public abstract class ThirdModule_HalfThirdChangeBindFragmentInject {
  private ThirdModule_HalfThirdChangeBindFragmentInject() {
  }

  /**
   * The class literal must name the same fragment as the Factory's type argument.
   */
  @p4.a_2(HalfThirdChangeBindFragment.class)
  @d_2
  @m4.a_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      HalfThirdChangeBindFragmentSubcomponent.Factory builder);

  @k
  @ActivityScope
  public interface HalfThirdChangeBindFragmentSubcomponent extends dagger.android.d_2<HalfThirdChangeBindFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<HalfThirdChangeBindFragment> {
    }
  }
}
