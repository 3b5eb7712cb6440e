/*
 * Wires member injection for DispatchActionFragment. The subcomponent's Factory is bound into the
 * class-keyed map of AndroidInjector factories under DispatchActionFragment.class. A dispatching
 * injector picks it from that map by the instance's class.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.empty.DispatchActionFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_DispatchActionFragmentInject.DispatchActionFragmentSubcomponent.class)
public abstract class UserInfoModule_DispatchActionFragmentInject {
  /**
   * The private constructor keeps the module class from being instantiated or subclassed
   * elsewhere.
   */
  private UserInfoModule_DispatchActionFragmentInject() {}

  @Binds
  @ClassKey(DispatchActionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DispatchActionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DispatchActionFragmentSubcomponent extends AndroidInjector<DispatchActionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DispatchActionFragment> {}
  }
}
