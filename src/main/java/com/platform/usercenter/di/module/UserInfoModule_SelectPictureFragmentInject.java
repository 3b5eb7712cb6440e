/*
 * Registers SelectPictureFragment for member injection by placing its subcomponent factory into
 * the class-keyed map, so a dispatching injector can find the factory by the fragment's class and
 * create the subcomponent.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.SelectPictureFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_SelectPictureFragmentInject.SelectPictureFragmentSubcomponent.class)public  abstract class UserInfoModule_SelectPictureFragmentInject {

    private UserInfoModule_SelectPictureFragmentInject() {}

    @Binds
    @IntoMap
    @ClassKey(SelectPictureFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SelectPictureFragmentSubcomponent.Factory builder);

    /**
     * Lists no modules of its own, so it relies on the bindings of the parent component.
     */
    @Subcomponent
    public interface SelectPictureFragmentSubcomponent
        extends AndroidInjector<SelectPictureFragment>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<SelectPictureFragment> {}
    }
}
