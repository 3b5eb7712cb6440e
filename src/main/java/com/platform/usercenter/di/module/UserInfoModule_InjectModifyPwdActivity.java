/*
 * Declares how ModifyPwdActivity instances get their members injected: a subcomponent factory goes
 * into the class-keyed injector map, and a dispatching injector looks up the activity's class
 * there to build a subcomponent that fills its fields.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.ui.modifypwd.ModifyPwdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserInfoModule_InjectModifyPwdActivity.ModifyPwdActivitySubcomponent.class)public  abstract class UserInfoModule_InjectModifyPwdActivity {

    /**
     * Only abstract binding methods exist, so nothing ever needs an instance of this class.
     */
    private UserInfoModule_InjectModifyPwdActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ModifyPwdActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ModifyPwdActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ModifyPwdActivitySubcomponent
        extends AndroidInjector<ModifyPwdActivity>{

@Subcomponent.Factory
interface Factory extends AndroidInjector.Factory<ModifyPwdActivity> {}
    }
}
