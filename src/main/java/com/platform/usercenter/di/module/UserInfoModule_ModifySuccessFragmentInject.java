/*
 * Lets ModifySuccessFragment be injected: the factory for its own subcomponent is stored in the
 * injector map under the fragment's class, and a lookup by that class creates the subcomponent
 * that performs injection.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.modifypwd.ModifySuccessFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_ModifySuccessFragmentInject.ModifySuccessFragmentSubcomponent.class)public  abstract class UserInfoModule_ModifySuccessFragmentInject {

    /**
     * Blocks both instantiation and subclassing; Dagger reads only the abstract binding.
     */
    private UserInfoModule_ModifySuccessFragmentInject() {}

    @Binds
    @IntoMap
    @ClassKey(ModifySuccessFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ModifySuccessFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ModifySuccessFragmentSubcomponent
        extends AndroidInjector<ModifySuccessFragment>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<ModifySuccessFragment> {}
    }
}
