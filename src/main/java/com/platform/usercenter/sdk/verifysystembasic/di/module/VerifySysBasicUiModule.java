/*
 * Declares, through dagger.android, which activities, fragments and the captcha executor get
 * member injection. Each abstract method marked ContributesAndroidInjector makes Dagger build a
 * subcomponent for that type and register its factory in the class-keyed injector map. The
 * companion VerifySysBasicUiModule_* modules hold those entries. The methods are never called, so
 * their return values and Nullable markers mean nothing at runtime.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysCheckEnvFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment;

import dagger.android.ContributesAndroidInjector;

import dagger.Module;

import org.jetbrains.annotations.Nullable;

/**
 * 页面注入模块
 *
 */
@Module
public abstract class VerifySysBasicUiModule {

    /**
     * The private constructor stops instantiation; Dagger reads only the annotations on this
     * abstract module.
     */
    private VerifySysBasicUiModule() {
    }

    /**
     * Registers the main verification activity so its injector can fill its injected fields.
     */
    @ContributesAndroidInjector
    @Nullable
    public abstract VerifySystemBasicMainActivity verifySystemBasicMainActivity();

    /**
     * Fragments registered here get injectors of their own, independent of the activity that hosts
     * them.
     */
    @ContributesAndroidInjector
    @Nullable
    public abstract VerifySysMainFragment verifySysMainFragmentInject();

    @ContributesAndroidInjector
    @Nullable
    public abstract VerifySysCheckEnvFragment verifySysCheckEnvFragmentInject();

    /**
     * 青少年模式
     */
    @ContributesAndroidInjector
    @Nullable
    public abstract TeenageAuthActivity teenageAuthActivity();

    /**
     * The teenage-mode fragment is registered separately from TeenageAuthActivity, so each one is
     * injected on its own.
     */
    @ContributesAndroidInjector
    @Nullable
    public abstract TeenageFragment teenageFragment();

    /**
     * 选择国家
     */
    @ContributesAndroidInjector
    @Nullable
    public abstract SelectCountryH5ContainerFragment SelectCountryH5ContainerFragment();

    /**
     * 获取验证码
     */
    @ContributesAndroidInjector
    @Nullable
    public abstract GetCaptchaExecutor getCaptchaHtmlExecutor();

}
