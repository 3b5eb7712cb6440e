/*
 * Binds a subcomponent factory for ModifyPwdFragment into the class-keyed injector map, letting a
 * dispatching injector create that subcomponent and fill the fragment's fields when it is
 * injected.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.modifypwd.ModifyPwdFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_ModifyPwdFragmentInject.ModifyPwdFragmentSubcomponent.class)public  abstract class UserInfoModule_ModifyPwdFragmentInject {

    private UserInfoModule_ModifyPwdFragmentInject() {}

    /**
     * No body is needed, because Dagger uses the subcomponent's factory itself as the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(ModifyPwdFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ModifyPwdFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ModifyPwdFragmentSubcomponent
        extends AndroidInjector<ModifyPwdFragment>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<ModifyPwdFragment> {}
    }
}
