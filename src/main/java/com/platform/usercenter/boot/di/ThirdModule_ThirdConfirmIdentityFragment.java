/*
 * Registers the injector for ThirdConfirmIdentityFragment. A subcomponent is declared for the
 * fragment, and its factory is added to the injector map under ThirdConfirmIdentityFragment.class.
 */
package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdConfirmIdentityFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = ThirdModule_ThirdConfirmIdentityFragment.ThirdConfirmIdentityFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdConfirmIdentityFragment {
  private ThirdModule_ThirdConfirmIdentityFragment() {
  }

  /**
   * The value is the subcomponent factory, not an injector. A new injector is made from it for
   * each fragment instance being injected.
   */
  @ClassKey(ThirdConfirmIdentityFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThirdConfirmIdentityFragmentSubcomponent.Factory builder);

  /**
   * Without a binding for an injected field inside this subcomponent or its parent graph, the
   * graph fails to build, not the app at runtime.
   */
  @Subcomponent
  @ActivityScope
  public interface ThirdConfirmIdentityFragmentSubcomponent extends AndroidInjector<ThirdConfirmIdentityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThirdConfirmIdentityFragment> {
    }
  }
}
