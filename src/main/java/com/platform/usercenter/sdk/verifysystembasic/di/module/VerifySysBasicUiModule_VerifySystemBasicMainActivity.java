/*
 * Registers the VerifySystemBasicMainActivity injector factory in the class-keyed dagger.android
 * map. Its entry is the starting point for injecting the main verification activity: the factory
 * builds the nested subcomponent for that activity instance and injects it.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VerifySysBasicUiModule_VerifySystemBasicMainActivity.VerifySystemBasicMainActivitySubcomponent.class
)
public abstract class VerifySysBasicUiModule_VerifySystemBasicMainActivity {
  private VerifySysBasicUiModule_VerifySystemBasicMainActivity() {}

  /**
   * A second entry under VerifySystemBasicMainActivity.class would be a duplicate map key and stop
   * the graph from compiling.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifySystemBasicMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifySystemBasicMainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VerifySystemBasicMainActivitySubcomponent
      extends AndroidInjector<VerifySystemBasicMainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifySystemBasicMainActivity> {}
  }
}
