/*
 * Lets SettingUserInfoContainerFragment receive injected members: its subcomponent factory is
 * bound into the class-keyed injector map, and a lookup using the fragment's class creates a
 * subcomponent that fills the fragment's fields from the parent graph.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.SettingUserInfoContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_SettingUserInfoContainerFragmentInject.SettingUserInfoContainerFragmentSubcomponent.class)public  abstract class UserInfoModule_SettingUserInfoContainerFragmentInject {

    private UserInfoModule_SettingUserInfoContainerFragmentInject() {}

    /**
     * Has no body; Dagger uses the subcomponent factory itself as the value stored under this
     * class key.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingUserInfoContainerFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SettingUserInfoContainerFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SettingUserInfoContainerFragmentSubcomponent
        extends AndroidInjector<SettingUserInfoContainerFragment>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<SettingUserInfoContainerFragment> {}
    }
}
