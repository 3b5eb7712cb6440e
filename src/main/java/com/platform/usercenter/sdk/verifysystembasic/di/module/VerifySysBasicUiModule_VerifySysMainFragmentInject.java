/*
 * Puts the VerifySysMainFragment injector factory into the dagger.android map keyed by class.
 * Injecting the fragment looks up its class, gets this factory and builds the nested subcomponent
 * that sets its members.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VerifySysBasicUiModule_VerifySysMainFragmentInject.VerifySysMainFragmentSubcomponent.class
)
public abstract class VerifySysBasicUiModule_VerifySysMainFragmentInject {
  private VerifySysBasicUiModule_VerifySysMainFragmentInject() {}

  /**
   * ClassKey matches the runtime class of the fragment, so subclasses need entries of their own to
   * be found.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifySysMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifySysMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifySysMainFragmentSubcomponent
      extends AndroidInjector<VerifySysMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifySysMainFragment> {}
  }
}
