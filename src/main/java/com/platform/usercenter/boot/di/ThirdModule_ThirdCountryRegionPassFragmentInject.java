/*
 * Makes ThirdCountryRegionPassFragment injectable. The module declares a subcomponent for that
 * fragment and puts the subcomponent's factory into the class-keyed AndroidInjector.Factory map
 * that dagger.android reads.
 */
package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdCountryRegionPassFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in this annotation is what attaches it beneath the component that
 * installs this module.
 */
@Module(subcomponents = ThirdModule_ThirdCountryRegionPassFragmentInject.ThirdCountryRegionPassFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdCountryRegionPassFragmentInject {
  private ThirdModule_ThirdCountryRegionPassFragmentInject() {
  }

  /**
   * Only ThirdCountryRegionPassFragment itself matches this key, because dagger.android looks up
   * the runtime class directly.
   */
  @ClassKey(ThirdCountryRegionPassFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThirdCountryRegionPassFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ThirdCountryRegionPassFragmentSubcomponent extends AndroidInjector<ThirdCountryRegionPassFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThirdCountryRegionPassFragment> {
    }
  }
}
