/*
 * Binds a subcomponent factory for UserInfoProvider into the class-keyed injector map, so that a
 * dispatching injector creates the subcomponent and fills its members when it is injected.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.UserInfoProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_UserInfoProvider.UserInfoProviderSubcomponent.class)public  abstract class UserInfoModule_UserInfoProvider {

    private UserInfoModule_UserInfoProvider() {}

    /**
     * Another binding under this key would cause a build-time duplicate error.
     */
    @Binds
    @IntoMap
    @ClassKey(UserInfoProvider.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(UserInfoProviderSubcomponent.Factory builder);

    @Subcomponent
    public interface UserInfoProviderSubcomponent
        extends AndroidInjector<UserInfoProvider>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<UserInfoProvider> {}
    }
}
