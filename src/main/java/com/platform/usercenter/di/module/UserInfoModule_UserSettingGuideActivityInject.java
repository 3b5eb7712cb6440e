/*
 * Registers UserSettingGuideActivity with the class-keyed injector map, so injecting that activity
 * looks up this subcomponent's factory by class and uses the subcomponent it creates to fill the
 * activity's fields.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.UserSettingGuideActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_UserSettingGuideActivityInject.UserSettingGuideActivitySubcomponent.class)public  abstract class UserInfoModule_UserSettingGuideActivityInject {

    private UserInfoModule_UserSettingGuideActivityInject() {}

    @Binds
    @IntoMap
    @ClassKey(UserSettingGuideActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UserSettingGuideActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface UserSettingGuideActivitySubcomponent
        extends AndroidInjector<UserSettingGuideActivity>{

/**
 * Its create(instance) builds a subcomponent bound to that single activity.
 */
@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<UserSettingGuideActivity> {}
    }
}
