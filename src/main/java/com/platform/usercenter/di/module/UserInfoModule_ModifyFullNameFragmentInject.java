/*
 * Makes ModifyFullNameFragment injectable: its subcomponent factory is bound under the fragment's
 * class, so injecting a fragment of that class creates this subcomponent and uses it to fill the
 * fragment's fields.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.ModifyFullNameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_ModifyFullNameFragmentInject.ModifyFullNameFragmentSubcomponent.class)public  abstract class UserInfoModule_ModifyFullNameFragmentInject {

    private UserInfoModule_ModifyFullNameFragmentInject() {}

    @Binds
    @IntoMap
    @ClassKey(ModifyFullNameFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ModifyFullNameFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed here, so the subcomponent can only use bindings inherited from its
     * parent component.
     */
    @Subcomponent
    public interface ModifyFullNameFragmentSubcomponent
        extends AndroidInjector<ModifyFullNameFragment>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<ModifyFullNameFragment> {}
    }
}
