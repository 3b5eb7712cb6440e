/*
 * Registers an injector for ModifyNameActivity in the class-keyed AndroidInjector.Factory map. At
 * injection time, the factory stored under ModifyNameActivity.class creates a
 * ModifyNameActivitySubcomponent for the activity and injects it.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.modifyname.ModifyNameActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_InjectModifyNameActivity.ModifyNameActivitySubcomponent.class)
public abstract class UserInfoModule_InjectModifyNameActivity {
  private UserInfoModule_InjectModifyNameActivity() {}

  /**
   * The lookup uses the instance's exact class, so a subclass of ModifyNameActivity would not find
   * this entry.
   */
  @Binds
  @ClassKey(ModifyNameActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyNameActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ModifyNameActivitySubcomponent extends AndroidInjector<ModifyNameActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyNameActivity> {}
  }
}
