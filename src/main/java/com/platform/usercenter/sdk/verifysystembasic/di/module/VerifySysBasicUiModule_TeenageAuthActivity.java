/*
 * Registers the injector factory for TeenageAuthActivity in the class-keyed map used by
 * dagger.android. A lookup by the activity's class yields a factory that builds this subcomponent
 * and injects the activity's members.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VerifySysBasicUiModule_TeenageAuthActivity.TeenageAuthActivitySubcomponent.class
)
public abstract class VerifySysBasicUiModule_TeenageAuthActivity {
  private VerifySysBasicUiModule_TeenageAuthActivity() {}

  /**
   * The ClassKey must be exactly TeenageAuthActivity.class, since the map is searched by the
   * runtime class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(TeenageAuthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeenageAuthActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TeenageAuthActivitySubcomponent extends AndroidInjector<TeenageAuthActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeenageAuthActivity> {}
  }
}
