/*
 * Makes HalfThirdChangeBindFragment injectable through dagger.android. A subcomponent is declared
 * for the fragment, and its factory is bound into the class-keyed map of AndroidInjector
 * factories.
 */
package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.HalfThirdChangeBindFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = ThirdModule_HalfThirdChangeBindFragmentInject.HalfThirdChangeBindFragmentSubcomponent.class)
public abstract class ThirdModule_HalfThirdChangeBindFragmentInject {
  /**
   * The constructor is private because the module holds only abstract bindings and is never
   * instantiated.
   */
  private ThirdModule_HalfThirdChangeBindFragmentInject() {
  }

  /**
   * Lookup uses the fragment's exact runtime class, so a subclass would find no entry here.
   */
  @ClassKey(HalfThirdChangeBindFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HalfThirdChangeBindFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface HalfThirdChangeBindFragmentSubcomponent extends AndroidInjector<HalfThirdChangeBindFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HalfThirdChangeBindFragment> {
    }
  }
}
