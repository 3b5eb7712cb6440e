/*
 * Makes UserSettingFragment injectable by storing its subcomponent factory in the injector map
 * under the fragment's class, so a lookup by class creates the subcomponent that fills its fields.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.UserSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_UserSettingFragmentInject.UserSettingFragmentSubcomponent.class)public  abstract class UserInfoModule_UserSettingFragmentInject {

    private UserInfoModule_UserSettingFragmentInject() {}

    @Binds
    @IntoMap
    @ClassKey(UserSettingFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UserSettingFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, so only bindings inherited from the parent are available.
     */
    @Subcomponent
    public interface UserSettingFragmentSubcomponent
        extends AndroidInjector<UserSettingFragment>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<UserSettingFragment> {}
    }
}
