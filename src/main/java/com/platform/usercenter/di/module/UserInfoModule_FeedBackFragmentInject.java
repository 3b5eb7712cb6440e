/*
 * Makes FeedBackFragment injectable. @Binds with @IntoMap and @ClassKey places the subcomponent's
 * factory in the class-keyed injector map. The subcomponent has no modules of its own, so it
 * injects from the parent component's bindings.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.FeedBackFragment;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.Module;
import dagger.Subcomponent;

import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_FeedBackFragmentInject.FeedBackFragmentSubcomponent.class)
public abstract class UserInfoModule_FeedBackFragmentInject {
  private UserInfoModule_FeedBackFragmentInject() {}

  @Binds
  @ClassKey(FeedBackFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedBackFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FeedBackFragmentSubcomponent extends AndroidInjector<FeedBackFragment> {
    /**
     * create(instance) on this factory builds an AndroidInjector bound to that fragment, whose
     * inject then fills its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedBackFragment> {}
  }
}
