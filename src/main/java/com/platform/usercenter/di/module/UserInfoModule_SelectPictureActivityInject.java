/*
 * Makes SelectPictureActivity injectable by storing its subcomponent factory under the activity's
 * class in the injector map, so that a lookup by class creates the subcomponent that injects the
 * activity's members.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.dialog.SelectPictureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_SelectPictureActivityInject.SelectPictureActivitySubcomponent.class)public  abstract class UserInfoModule_SelectPictureActivityInject {

    private UserInfoModule_SelectPictureActivityInject() {}

    /**
     * Only one binding may use this key across the graph, or the build fails.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectPictureActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SelectPictureActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SelectPictureActivitySubcomponent
        extends AndroidInjector<SelectPictureActivity>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<SelectPictureActivity> {}
    }
}
