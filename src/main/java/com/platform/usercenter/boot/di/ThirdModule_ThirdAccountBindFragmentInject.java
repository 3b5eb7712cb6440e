/*
 * Lets dagger.android inject ThirdAccountBindFragment. It declares a subcomponent that injects the
 * fragment and publishes that subcomponent's factory under the fragment's class key.
 */
package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdAccountBindFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = ThirdModule_ThirdAccountBindFragmentInject.ThirdAccountBindFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdAccountBindFragmentInject {
  private ThirdModule_ThirdAccountBindFragmentInject() {
  }

  @ClassKey(ThirdAccountBindFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThirdAccountBindFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ThirdAccountBindFragmentSubcomponent extends AndroidInjector<ThirdAccountBindFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThirdAccountBindFragment> {
    }
  }
}
