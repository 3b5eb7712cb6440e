/*
 * Gives ThirdAccountListFragment its own injector. A subcomponent is declared for it, and that
 * subcomponent's factory is placed in the class-keyed injector map under
 * ThirdAccountListFragment.class.
 */
package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdAccountListFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = ThirdModule_ThirdAccountListFragmentInject.ThirdAccountListFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdAccountListFragmentInject {
  private ThirdModule_ThirdAccountListFragmentInject() {
  }

  @ClassKey(ThirdAccountListFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThirdAccountListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ThirdAccountListFragmentSubcomponent extends AndroidInjector<ThirdAccountListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThirdAccountListFragment> {
    }
  }
}
