/*
 * Makes UnbindFragment injectable by putting its subcomponent factory into the injector map, keyed
 * by the fragment's class, where a dispatching injector looks it up.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.UnbindFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_UnbindFragmentInject.UnbindFragmentSubcomponent.class)public  abstract class UserInfoModule_UnbindFragmentInject {

    /**
     * Prevents instantiation and subclassing; only the abstract binding is read.
     */
    private UserInfoModule_UnbindFragmentInject() {}

    @Binds
    @IntoMap
    @ClassKey(UnbindFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UnbindFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface UnbindFragmentSubcomponent
        extends AndroidInjector<UnbindFragment>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<UnbindFragment> {}
    }
}
