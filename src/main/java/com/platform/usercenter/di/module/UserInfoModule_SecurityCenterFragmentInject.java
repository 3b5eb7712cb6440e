/*
 * Registers SecurityCenterFragment for member injection by binding its subcomponent factory into
 * the class-keyed map that a dispatching injector consults using the runtime class of the object
 * being injected.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.SecurityCenterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_SecurityCenterFragmentInject.SecurityCenterFragmentSubcomponent.class)public  abstract class UserInfoModule_SecurityCenterFragmentInject {

    private UserInfoModule_SecurityCenterFragmentInject() {}

    @Binds
    @IntoMap
    @ClassKey(SecurityCenterFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SecurityCenterFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SecurityCenterFragmentSubcomponent
        extends AndroidInjector<SecurityCenterFragment>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<SecurityCenterFragment> {}
    }
}
