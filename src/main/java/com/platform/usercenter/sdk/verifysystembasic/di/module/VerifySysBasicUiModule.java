package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysCheckEnvFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment;

import dagger.android.e_2;

import h7.h;

import org.jetbrains.annotations.Nullable;

/**
 * 页面注入模块
 *
 */
@h
public abstract class VerifySysBasicUiModule {

    /**
     * Private constructor on an abstract class, so it can be neither instantiated nor subclassed
     * elsewhere; only its method declarations matter.
     */
    private VerifySysBasicUiModule() {
    }

    /**
     * Each method pairs with a VerifySysBasicUiModule_<methodName> class in this package, so
     * renaming a method, including the capitalised SelectCountryH5ContainerFragment one, means
     * renaming that class too.
     */
    @e_2
    @Nullable
    public abstract VerifySystemBasicMainActivity verifySystemBasicMainActivity();

    @e_2
    @Nullable
    public abstract VerifySysMainFragment verifySysMainFragmentInject();

    @e_2
    @Nullable
    public abstract VerifySysCheckEnvFragment verifySysCheckEnvFragmentInject();

    /**
     * 青少年模式
     */
    @e_2
    @Nullable
    public abstract TeenageAuthActivity teenageAuthActivity();

    @e_2
    @Nullable
    public abstract TeenageFragment teenageFragment();

    /**
     * 选择国家
     */
    @e_2
    @Nullable
    public abstract SelectCountryH5ContainerFragment SelectCountryH5ContainerFragment();

    /**
     * 获取验证码
     */
    @e_2
    @Nullable
    public abstract GetCaptchaExecutor getCaptchaHtmlExecutor();

}
