/*
 * Declares the singleton-scoped root Dagger graph, built from the network module and the module
 * that registers the activity-scoped child component, and exposes the shared Retrofit plus a
 * factory for that child.
 */
package com.platform.usercenter.sdk.verifysystembasic.di.component;

import android.content.Context;

import com.platform.usercenter.sdk.verifysystembasic.di.module.VerifySysNetworkModule;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

/**
 * description: 用户体系接入验证的Application Component
 */
@Singleton
@Component(modules = {VerifySysNetworkModule.class, SubComponentModule.class})
public interface ApplicationComponent {

    @NotNull
    Retrofit getRetrofit();

    @Component.Factory
    interface Factory {
        /**
         * The Context is bound as an instance, and the network module must be supplied by the
         * caller.
         */
        @NotNull
        ApplicationComponent create(@BindsInstance @NotNull Context context, @NotNull VerifySysNetworkModule networkModule);
    }

    @NotNull
    VerifySystemBasicComponent.Factory provideVerifySystemBasicComponentFactory();
}
