/*
 * Registers member injection for OmojiContainerActivity by putting its subcomponent factory into
 * the class-keyed injector map; the entry exists only while this module is included in a
 * component, and without it injecting that activity fails because no factory is found.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.OmojiContainerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_InjectOmojiContainerActivity.OmojiContainerActivitySubcomponent.class)public  abstract class UserInfoModule_InjectOmojiContainerActivity {

    private UserInfoModule_InjectOmojiContainerActivity() {}

    /**
     * A second module binding the same class key would be a duplicate map key error at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(OmojiContainerActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(OmojiContainerActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface OmojiContainerActivitySubcomponent
        extends AndroidInjector<OmojiContainerActivity>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<OmojiContainerActivity> {}
    }
}
