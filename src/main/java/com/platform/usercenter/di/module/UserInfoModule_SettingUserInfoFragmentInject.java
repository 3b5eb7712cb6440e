/*
 * Binds the subcomponent factory for SettingUserInfoFragment into the class-keyed injector map, so
 * that a dispatching injector creates the subcomponent and fills the fragment's members when it is
 * injected.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.SettingUserInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_SettingUserInfoFragmentInject.SettingUserInfoFragmentSubcomponent.class)public  abstract class UserInfoModule_SettingUserInfoFragmentInject {

    private UserInfoModule_SettingUserInfoFragmentInject() {}

    @Binds
    @IntoMap
    @ClassKey(SettingUserInfoFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SettingUserInfoFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SettingUserInfoFragmentSubcomponent
        extends AndroidInjector<SettingUserInfoFragment>{

/**
 * Dagger implements this, and create(instance) returns a subcomponent tied to that fragment.
 */
@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<SettingUserInfoFragment> {}
    }
}
