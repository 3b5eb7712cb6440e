package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdChangeBindFragment;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Companion of ThirdModule.thirdChangeBindFragmentInject.
 */
@h(subcomponents = ThirdModule_ThirdChangeBindFragmentInject.ThirdChangeBindFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdChangeBindFragmentInject {
  private ThirdModule_ThirdChangeBindFragmentInject() {
  }

  /**
   * The key and the Factory must name the same fragment.
   */
  @p4.a_2(ThirdChangeBindFragment.class)
  @d_2
  @m4.a_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      ThirdChangeBindFragmentSubcomponent.Factory builder);

  @k
  @ActivityScope
  public interface ThirdChangeBindFragmentSubcomponent extends dagger.android.d_2<ThirdChangeBindFragment> {
    /**
     * Empty: all of its members come from the parent interface, typed by ThirdChangeBindFragment.
     */
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<ThirdChangeBindFragment> {
    }
  }
}
