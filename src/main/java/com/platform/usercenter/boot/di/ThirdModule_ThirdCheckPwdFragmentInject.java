/*
 * Supplies the injector for ThirdCheckPwdFragment. It declares a subcomponent for that fragment
 * and contributes the subcomponent's factory to the class-keyed AndroidInjector map.
 */
package com.platform.usercenter.boot.di;

import com.platform.usercenter.di.scope.ActivityScope;
import com.platform.usercenter.third.ui.ThirdCheckPwdFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = ThirdModule_ThirdCheckPwdFragmentInject.ThirdCheckPwdFragmentSubcomponent.class)
public abstract class ThirdModule_ThirdCheckPwdFragmentInject {
  /**
   * Blocks instantiation; the class exists only to carry bindings.
   */
  private ThirdModule_ThirdCheckPwdFragmentInject() {
  }

  @ClassKey(ThirdCheckPwdFragment.class)
  @IntoMap
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThirdCheckPwdFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ThirdCheckPwdFragmentSubcomponent extends AndroidInjector<ThirdCheckPwdFragment> {
    /**
     * dagger.android first calls create with the fragment, then injects that same fragment, so the
     * fragment is also available as a binding inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThirdCheckPwdFragment> {
    }
  }
}
