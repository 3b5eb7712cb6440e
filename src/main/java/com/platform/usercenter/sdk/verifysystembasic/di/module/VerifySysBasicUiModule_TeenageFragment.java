/*
 * Contributes the TeenageFragment entry to the dagger.android injector map. The factory stored
 * under TeenageFragment.class builds the nested subcomponent for one fragment instance and injects
 * it.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VerifySysBasicUiModule_TeenageFragment.TeenageFragmentSubcomponent.class
)
public abstract class VerifySysBasicUiModule_TeenageFragment {
  private VerifySysBasicUiModule_TeenageFragment() {}

  /**
   * IntoMap with ClassKey adds one entry; a duplicate key for the same class makes the graph fail
   * to compile.
   */
  @Binds
  @IntoMap
  @ClassKey(TeenageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeenageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TeenageFragmentSubcomponent extends AndroidInjector<TeenageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeenageFragment> {}
  }
}
