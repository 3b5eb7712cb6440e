/*
 * Wires ThirdChangeBindFragment into dagger.android. A subcomponent for the fragment is declared,
 * and its factory is bound under the fragment's class in the injector map.
 */
package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdChangeBindFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module, and
 * that is what allows its Factory to be bound below.
 */
@Module(subcomponents = ThirdModule_ThirdChangeBindFragmentInject.ThirdChangeBindFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdChangeBindFragmentInject {
  private ThirdModule_ThirdChangeBindFragmentInject() {
  }

  /**
   * If a second module bound ThirdChangeBindFragment.class into this map, the graph would fail to
   * build with a duplicate key.
   */
  @ClassKey(ThirdChangeBindFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThirdChangeBindFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ThirdChangeBindFragmentSubcomponent extends AndroidInjector<ThirdChangeBindFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThirdChangeBindFragment> {
    }
  }
}
