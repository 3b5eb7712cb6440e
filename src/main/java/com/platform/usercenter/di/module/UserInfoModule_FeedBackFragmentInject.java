package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.FeedBackFragment;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Holder for the FeedBackFragment subcomponent binding. Its private constructor stops it being
 * created or subclassed elsewhere.
 */
@h(subcomponents = UserInfoModule_FeedBackFragmentInject.FeedBackFragmentSubcomponent.class)
public abstract class UserInfoModule_FeedBackFragmentInject {
  private UserInfoModule_FeedBackFragmentInject() {}

  /**
   * Binds the factory declared below under the FeedBackFragment class.
   */
  @m4.a_2
  @p4.a_2(FeedBackFragment.class)
  @d_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(FeedBackFragmentSubcomponent.Factory builder);

  @k
  public interface FeedBackFragmentSubcomponent extends dagger.android.d_2<FeedBackFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<FeedBackFragment> {}
  }
}
