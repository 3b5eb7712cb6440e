/*
 * Defines the activity-scoped child graph, assembled from the repository, view-model, UI and
 * helper modules and created through Factory from the root component, whose Retrofit it inherits.
 * Each inject overload fills the dependency fields of one kind of screen or H5 executor. Scoped
 * objects are shared among all targets injected by the same child instance.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.component;

import com.platform.usercenter.sdk.verifysystembasic.di.module.HelperModule;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysBasicUiModule;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysRepositoryModule;
import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysVmModule;
import com.platform.usercenter.sdk.verifysystembasic.di.scope.ActivityScope;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity;
import com.platform.usercenter.sdk.verifysystembasic.ui.TeenageFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment;
import com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.GetCaptchaExecutor;
import com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment;

import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description: 用户体系接入验证的VerifySystemBasicMainActivity Component
 */
@ActivityScope
@Subcomponent(modules = {VerifySysRepositoryModule.class, VerifySysVmModule.class, VerifySysBasicUiModule.class,
        HelperModule.class})
public interface VerifySystemBasicComponent {
    // In the generated implementation this also gives the activity the component itself, alongside
    // the view-model factory and its provider.
    void inject(@Nullable VerifySystemBasicMainActivity instance);

    void inject(@Nullable TeenageFragment instance);

    void inject(@Nullable VerifySysMainFragment instance);

    void inject(@Nullable GetCaptchaExecutor instance);

    void inject(@Nullable TeenageAuthActivity instance);

    /**
     * H5 相关
     */
    void inject(@Nullable SelectCountryH5ContainerFragment instance);


    // Takes no arguments; the generated implementation instantiates the repository and helper
    // modules itself on each create().
    @Subcomponent.Factory
    interface Factory {
        @NotNull
        VerifySystemBasicComponent create();
    }
}
