/*
 * Binds the subcomponent factory for SelectGenderFragment into the class-keyed injector map; when
 * that fragment is injected, the factory creates a subcomponent bound to that instance and uses it
 * to fill its fields.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.SelectGenderFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_SelectGenderFragmentInject.SelectGenderFragmentSubcomponent.class)public  abstract class UserInfoModule_SelectGenderFragmentInject {

    private UserInfoModule_SelectGenderFragmentInject() {}

    @Binds
    @IntoMap
    @ClassKey(SelectGenderFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SelectGenderFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SelectGenderFragmentSubcomponent
        extends AndroidInjector<SelectGenderFragment>{

/**
 * Its create(instance) yields a subcomponent for that one fragment.
 */
@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<SelectGenderFragment> {}
    }
}
