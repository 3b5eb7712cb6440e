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

import dagger.android.e_2;

import m4.h;

/**
 * Lists the screens and the provider that get injection setup. The repository and view-model
 * modules named here come in with it. Each method has a companion class named UserInfoModule_ plus
 * the method name with its first letter capitalised, such as
 * UserInfoModule_FeedBackFragmentInject. Renaming a method therefore renames that class.
 */
@h(includes = {UserInfoRepositoryModule.class, UserInfoViewModelModule.class})
public abstract class UserInfoModule {

    @e_2
    abstract SettingUserInfoFragment settingUserInfoFragmentInject();

    @e_2
    abstract SettingUserInfoEntranceFragment settingUserInfoEntranceFragmentInject();

    @e_2
    abstract UnbindFragment unbindFragmentInject();

    // The declared type is UserSettingBodyFragment, although the method name says guide body.
    @e_2
    abstract UserSettingBodyFragment userGuideBodyFragmentInject();

    @e_2
    abstract UserSettingGuideActivity userSettingGuideActivityInject();

    @e_2
    abstract SelectPictureFragment SelectPictureFragmentInject();

    // UserInfoProvider comes from the base package, not from the dialog or ui packages.
    @e_2
    abstract UserInfoProvider userInfoProvider();

    @e_2
    abstract UserSettingFragment userSettingFragmentInject();

    @e_2
    abstract ModifySuccessFragment modifySuccessFragmentInject();

    @e_2
    abstract SecurityCenterFragment securityCenterFragmentInject();

    @e_2
    abstract ModifyPwdFragment modifyPwdFragmentInject();

    @e_2
    abstract FeedBackFragment feedBackFragmentInject();

    @e_2
    abstract ModifyNickNameFragment modifyNickNameFragmentInject();

    @e_2
    abstract ModifyFullNameFragment modifyFullNameFragmentInject();

    @e_2
    abstract SelectDateFragment selectDateFragmentInject();

    @e_2
    abstract SelectGenderFragment selectGenderFragmentInject();

    @e_2
    abstract SettingUserInfoContainerFragment settingUserInfoContainerFragmentInject();

    @e_2
    abstract DispatchActionFragment dispatchActionFragmentInject();

    @e_2
    abstract ModifyPwdActivity injectModifyPwdActivity();

    // The companion class for this method is UserInfoModule_InjectModifyNameActivity.
    @e_2
    abstract ModifyNameActivity injectModifyNameActivity();

    @e_2
    abstract SelectPictureActivity selectPictureActivityInject();

    @e_2
    abstract OmojiContainerActivity injectOmojiContainerActivity();
}
