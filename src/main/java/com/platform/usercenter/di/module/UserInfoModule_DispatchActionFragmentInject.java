package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.empty.DispatchActionFragment;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Pairs DispatchActionFragment with the subcomponent declared below. The private constructor means
 * this holder is never instantiated.
 */
@h(subcomponents = UserInfoModule_DispatchActionFragmentInject.DispatchActionFragmentSubcomponent.class)
public abstract class UserInfoModule_DispatchActionFragmentInject {
  private UserInfoModule_DispatchActionFragmentInject() {}

  /**
   * The class in the annotation and the type argument of the subcomponent both name
   * DispatchActionFragment and must change together.
   */
  @m4.a_2
  @p4.a_2(DispatchActionFragment.class)
  @d_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(DispatchActionFragmentSubcomponent.Factory builder);

  @k
  public interface DispatchActionFragmentSubcomponent extends dagger.android.d_2<DispatchActionFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<DispatchActionFragment> {}
  }
}
