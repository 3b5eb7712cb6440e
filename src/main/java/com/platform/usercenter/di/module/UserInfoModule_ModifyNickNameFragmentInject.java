/*
 * Registers ModifyNickNameFragment with the class-keyed injector map, so that a dispatching
 * injector finds this subcomponent's factory by the fragment's class and uses it to inject the
 * fragment's members.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.ModifyNickNameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_ModifyNickNameFragmentInject.ModifyNickNameFragmentSubcomponent.class)public  abstract class UserInfoModule_ModifyNickNameFragmentInject {

    private UserInfoModule_ModifyNickNameFragmentInject() {}

    @Binds
    @IntoMap
    @ClassKey(ModifyNickNameFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ModifyNickNameFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ModifyNickNameFragmentSubcomponent
        extends AndroidInjector<ModifyNickNameFragment>{

/**
 * Dagger implements this, and its create(instance) builds a fresh subcomponent for that one
 * fragment.
 */
@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<ModifyNickNameFragment> {}
    }
}
