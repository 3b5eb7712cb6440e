/*
 * Registers SettingUserInfoEntranceFragment with the class-keyed injector map; injecting that
 * fragment finds this subcomponent's factory by class, then creates the subcomponent, which fills
 * the fragment's fields with bindings from its parent.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.SettingUserInfoEntranceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Has an effect only while a parent component includes this module.
 */
@Module(subcomponents = UserInfoModule_SettingUserInfoEntranceFragmentInject.SettingUserInfoEntranceFragmentSubcomponent.class)public  abstract class UserInfoModule_SettingUserInfoEntranceFragmentInject {

    private UserInfoModule_SettingUserInfoEntranceFragmentInject() {}

    @Binds
    @IntoMap
    @ClassKey(SettingUserInfoEntranceFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SettingUserInfoEntranceFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SettingUserInfoEntranceFragmentSubcomponent
        extends AndroidInjector<SettingUserInfoEntranceFragment>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<SettingUserInfoEntranceFragment> {}
    }
}
