/*
 * Adds the injector factory for VerifySysCheckEnvFragment to the class-keyed dagger.android map.
 * At injection time the fragment's class selects this factory, which creates the nested
 * subcomponent and fills that fragment's fields.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysCheckEnvFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VerifySysBasicUiModule_VerifySysCheckEnvFragmentInject.VerifySysCheckEnvFragmentSubcomponent.class
)
public abstract class VerifySysBasicUiModule_VerifySysCheckEnvFragmentInject {
  private VerifySysBasicUiModule_VerifySysCheckEnvFragmentInject() {}

  /**
   * Widening the factory to AndroidInjector.Factory<?> lets it share one map value type with the
   * entries for the other activities and fragments.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifySysCheckEnvFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifySysCheckEnvFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is created per injected fragment instance and is used only to perform that
   * injection.
   */
  @Subcomponent
  public interface VerifySysCheckEnvFragmentSubcomponent
      extends AndroidInjector<VerifySysCheckEnvFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifySysCheckEnvFragment> {}
  }
}
