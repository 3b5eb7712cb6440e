package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.modifyname.ModifyNameActivity;

import m4.h;
import m4.k;

import p4.d_2;

/**
 * Companion of injectModifyNameActivity in UserInfoModule. It declares only the ModifyNameActivity
 * subcomponent and its factory.
 */
@h(subcomponents = UserInfoModule_InjectModifyNameActivity.ModifyNameActivitySubcomponent.class)
public abstract class UserInfoModule_InjectModifyNameActivity {
  private UserInfoModule_InjectModifyNameActivity() {}

  /**
   * The annotation's class and the factory's type argument must both stay ModifyNameActivity.
   */
  @m4.a_2
  @p4.a_2(ModifyNameActivity.class)
  @d_2
  abstract dagger.android.d_2.b_2<?> bindAndroidInjectorFactory(ModifyNameActivitySubcomponent.Factory builder);

  @k
  public interface ModifyNameActivitySubcomponent extends dagger.android.d_2<ModifyNameActivity> {
    @k.b_2
    interface Factory extends dagger.android.d_2.b_2<ModifyNameActivity> {}
  }
}
