/*
 * Registers SelectDateFragment with the injector map, so injecting it looks up this subcomponent's
 * factory by class, creates the subcomponent and fills the fragment's fields.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.SelectDateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Takes effect only once a component includes it; otherwise no factory exists for this fragment.
 */
@Module(subcomponents = UserInfoModule_SelectDateFragmentInject.SelectDateFragmentSubcomponent.class)public  abstract class UserInfoModule_SelectDateFragmentInject {

    private UserInfoModule_SelectDateFragmentInject() {}

    @Binds
    @IntoMap
    @ClassKey(SelectDateFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SelectDateFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SelectDateFragmentSubcomponent
        extends AndroidInjector<SelectDateFragment>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<SelectDateFragment> {}
    }
}
