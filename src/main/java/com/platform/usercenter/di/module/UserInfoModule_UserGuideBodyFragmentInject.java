/*
 * Registers injection for UserSettingBodyFragment: the factory for its subcomponent is stored
 * under that fragment's class, so looking up the injector by class creates the subcomponent and
 * fills the fragment's fields.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.UserSettingBodyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_UserGuideBodyFragmentInject.UserSettingBodyFragmentSubcomponent.class)public  abstract class UserInfoModule_UserGuideBodyFragmentInject {

    private UserInfoModule_UserGuideBodyFragmentInject() {}

    /**
     * The map key is UserSettingBodyFragment, and that class alone selects this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(UserSettingBodyFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UserSettingBodyFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface UserSettingBodyFragmentSubcomponent
        extends AndroidInjector<UserSettingBodyFragment>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<UserSettingBodyFragment> {}
    }
}
