/*
 * Provides the injector for ThirdActivity. A subcomponent that injects the activity is declared,
 * and its factory is keyed by ThirdActivity.class in the dagger.android factory map.
 */
package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = ThirdModule_ThirdActivityInject.ThirdActivitySubcomponent.class)
public abstract class ThirdModule_ThirdActivityInject {
  private ThirdModule_ThirdActivityInject() {
  }

  @ClassKey(ThirdActivity.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThirdActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ThirdActivitySubcomponent extends AndroidInjector<ThirdActivity> {
    /**
     * create takes the ThirdActivity as a bound instance, so bindings inside this subcomponent may
     * depend on the activity itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThirdActivity> {
    }
  }
}
