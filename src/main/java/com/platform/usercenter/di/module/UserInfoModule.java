/*
 * Registers the Android types of the user-info feature for member injection and pulls in the
 * repository and view-model bindings they depend on. No abstract method here is ever called. Its
 * return type tells @ContributesAndroidInjector to create a subcomponent and an injector factory
 * for that type, keyed by its class, as UserInfoModule_DispatchActionFragmentInject does for
 * DispatchActionFragment. Method names play no part in injection, so a type is added or removed by
 * adding or removing one such method.
 */
package com.platform.usercenter.di.module;

import com.platform.usercenter.UserInfoProvider;
import com.platform.usercenter.dialog.ModifyFullNameFragment;
import com.platform.usercenter.dialog.ModifyNickNameFragment;
import com.platform.usercenter.dialog.SelectDateFragment;
import com.platform.usercenter.dialog.SelectGenderFragment;
import com.platform.usercenter.dialog.SelectPictureActivity;
import com.platform.usercenter.dialog.SelectPictureFragment;
import com.platform.usercenter.dialog.UnbindFragment;
import com.platform.usercenter.ui.FeedBackFragment;
import com.platform.usercenter.ui.OmojiContainerActivity;
import com.platform.usercenter.ui.SecurityCenterFragment;
import com.platform.usercenter.ui.SettingUserInfoContainerFragment;
import com.platform.usercenter.ui.SettingUserInfoEntranceFragment;
import com.platform.usercenter.ui.SettingUserInfoFragment;
import com.platform.usercenter.ui.UserSettingBodyFragment;
import com.platform.usercenter.ui.UserSettingFragment;
import com.platform.usercenter.ui.UserSettingGuideActivity;
import com.platform.usercenter.ui.empty.DispatchActionFragment;
import com.platform.usercenter.ui.modifyname.ModifyNameActivity;
import com.platform.usercenter.ui.modifypwd.ModifyPwdActivity;
import com.platform.usercenter.ui.modifypwd.ModifyPwdFragment;
import com.platform.usercenter.ui.modifypwd.ModifySuccessFragment;

import dagger.android.ContributesAndroidInjector;

import dagger.Module;

/**
 * includes makes every binding of UserInfoRepositoryModule and UserInfoViewModelModule part of
 * whatever component installs this module. That component is where the contributed subcomponents
 * look up their dependencies.
 */
@Module(includes = {UserInfoRepositoryModule.class, UserInfoViewModelModule.class})
public abstract class UserInfoModule {

    // The annotation lists no modules, so the subcomponent for SettingUserInfoFragment has only
    // the bindings of its parent component.
    @ContributesAndroidInjector
    abstract SettingUserInfoFragment settingUserInfoFragmentInject();

    @ContributesAndroidInjector
    abstract SettingUserInfoEntranceFragment settingUserInfoEntranceFragmentInject();

    @ContributesAndroidInjector
    abstract UnbindFragment unbindFragmentInject();

    // Injection is driven by the return type UserSettingBodyFragment alone; the method name has no
    // effect.
    @ContributesAndroidInjector
    abstract UserSettingBodyFragment userGuideBodyFragmentInject();

    @ContributesAndroidInjector
    abstract UserSettingGuideActivity userSettingGuideActivityInject();

    @ContributesAndroidInjector
    abstract SelectPictureFragment SelectPictureFragmentInject();

    @ContributesAndroidInjector
    abstract UserInfoProvider userInfoProvider();

    @ContributesAndroidInjector
    abstract UserSettingFragment userSettingFragmentInject();

    @ContributesAndroidInjector
    abstract ModifySuccessFragment modifySuccessFragmentInject();

    @ContributesAndroidInjector
    abstract SecurityCenterFragment securityCenterFragmentInject();

    @ContributesAndroidInjector
    abstract ModifyPwdFragment modifyPwdFragmentInject();

    @ContributesAndroidInjector
    abstract FeedBackFragment feedBackFragmentInject();

    @ContributesAndroidInjector
    abstract ModifyNickNameFragment modifyNickNameFragmentInject();

    @ContributesAndroidInjector
    abstract ModifyFullNameFragment modifyFullNameFragmentInject();

    @ContributesAndroidInjector
    abstract SelectDateFragment selectDateFragmentInject();

    @ContributesAndroidInjector
    abstract SelectGenderFragment selectGenderFragmentInject();

    @ContributesAndroidInjector
    abstract SettingUserInfoContainerFragment settingUserInfoContainerFragmentInject();

    @ContributesAndroidInjector
    abstract DispatchActionFragment dispatchActionFragmentInject();

    // Each type may appear in only one such method per component. A second method returning
    // ModifyPwdActivity would put a duplicate ClassKey into the injector map and fail the graph.
    @ContributesAndroidInjector
    abstract ModifyPwdActivity injectModifyPwdActivity();

    @ContributesAndroidInjector
    abstract ModifyNameActivity injectModifyNameActivity();

    @ContributesAndroidInjector
    abstract SelectPictureActivity selectPictureActivityInject();

    @ContributesAndroidInjector
    abstract OmojiContainerActivity injectOmojiContainerActivity();
}
