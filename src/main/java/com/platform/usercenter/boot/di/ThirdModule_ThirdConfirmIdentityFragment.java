package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdConfirmIdentityFragment;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Companion of ThirdModule.thirdConfirmIdentityFragment. Its name has no Inject suffix because the
 * method name has none.
 */
@h(subcomponents = ThirdModule_ThirdConfirmIdentityFragment.ThirdConfirmIdentityFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdConfirmIdentityFragment {
  private ThirdModule_ThirdConfirmIdentityFragment() {
  }

  /**
   * The key and the Factory's type argument must name the same fragment.
   */
  @p4.a_2(ThirdConfirmIdentityFragment.class)
  @d_2
  @m4.a_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      ThirdConfirmIdentityFragmentSubcomponent.Factory builder);

  @k
  @ActivityScope
  public interface ThirdConfirmIdentityFragmentSubcomponent extends dagger.android.d_2<ThirdConfirmIdentityFragment> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<ThirdConfirmIdentityFragment> {
    }
  }
}
