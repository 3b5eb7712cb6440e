/*
 * Provides the injector entry for ThirdInputCodeFragment. A subcomponent is declared for the
 * fragment, and its factory is bound under ThirdInputCodeFragment.class in the dagger.android
 * factory map.
 */
package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdInputCodeFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = ThirdModule_ThirdInputCodeFragmentInject.ThirdInputCodeFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdInputCodeFragmentInject {
  private ThirdModule_ThirdInputCodeFragmentInject() {
  }

  /**
   * The map is filled from every module that binds into it, so this is one entry among the ten
   * keys that ThirdModule contributes.
   */
  @ClassKey(ThirdInputCodeFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThirdInputCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ThirdInputCodeFragmentSubcomponent extends AndroidInjector<ThirdInputCodeFragment> {
    /**
     * Subcomponent.Factory makes Dagger implement create for this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThirdInputCodeFragment> {
    }
  }
}
