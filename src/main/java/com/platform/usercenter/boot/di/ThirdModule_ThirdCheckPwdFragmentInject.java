package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdCheckPwdFragment;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Companion of ThirdModule.thirdCheckPwdFragmentInject; it only carries declarations.
 */
@h(subcomponents = ThirdModule_ThirdCheckPwdFragmentInject.ThirdCheckPwdFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdCheckPwdFragmentInject {
  private ThirdModule_ThirdCheckPwdFragmentInject() {
  }

  /**
   * The parameter is named builder, but its type is the nested Factory, not a builder.
   */
  @p4.a_2(ThirdCheckPwdFragment.class)
  @d_2
  @m4.a_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      ThirdCheckPwdFragmentSubcomponent.Factory builder);

  @k
  @ActivityScope
  public interface ThirdCheckPwdFragmentSubcomponent extends dagger.android.d_2<ThirdCheckPwdFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<ThirdCheckPwdFragment> {
    }
  }
}
