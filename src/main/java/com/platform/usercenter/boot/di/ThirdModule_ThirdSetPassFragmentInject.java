/*
 * Gives ThirdSetPassFragment an injector. It declares a subcomponent for that fragment and binds
 * the subcomponent's factory into the injector map under the fragment's class key.
 */
package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdSetPassFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = ThirdModule_ThirdSetPassFragmentInject.ThirdSetPassFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdSetPassFragmentInject {
  private ThirdModule_ThirdSetPassFragmentInject() {
  }

  /**
   * Without this entry, injecting a ThirdSetPassFragment through dagger.android would find no
   * factory for its class.
   */
  @ClassKey(ThirdSetPassFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThirdSetPassFragmentSubcomponent.Factory builder);

  /**
   * The scope is tied to this subcomponent, which exists only for one injection of one fragment
   * instance.
   */
  @Subcomponent
  @ActivityScope
  public interface ThirdSetPassFragmentSubcomponent extends AndroidInjector<ThirdSetPassFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThirdSetPassFragment> {
    }
  }
}
