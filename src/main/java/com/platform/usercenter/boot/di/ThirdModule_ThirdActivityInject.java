package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdActivity;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Companion of ThirdModule.thirdActivityInject. This is the only entry for an activity; every
 * other companion targets a fragment.
 */
@h(subcomponents = ThirdModule_ThirdActivityInject.ThirdActivitySubcomponent.class)
public abstract class ThirdModule_ThirdActivityInject {
  private ThirdModule_ThirdActivityInject() {
  }

  @p4.a_2(ThirdActivity.class)
  @d_2
  @m4.a_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(
      ThirdActivitySubcomponent.Factory builder);

  @k
  @ActivityScope
  public interface ThirdActivitySubcomponent extends dagger.android.d_2<ThirdActivity> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<ThirdActivity> {
    }
  }
}
