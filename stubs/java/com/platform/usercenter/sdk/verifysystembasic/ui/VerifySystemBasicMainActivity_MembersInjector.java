/*
 * Unlike Dagger's generated injectors, this stub implements no MembersInjector and has no create
 * or injectMembers; only the static field setters are here.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui;

import androidx.lifecycle.ViewModelProvider;
import com.platform.usercenter.sdk.verifysystembasic.di.component.VerifySystemBasicComponent;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Stand-in for Dagger's generated VerifySystemBasicMainActivity_MembersInjector (the SDK class it serves is outside code; Dagger's
 * processor is not run here): the members the first commit's component calls.
 */
@DaggerGenerated
public final class VerifySystemBasicMainActivity_MembersInjector {
    @InjectedFieldSignature("com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity.mVerifySystemBasicComponent")
    public static void injectMVerifySystemBasicComponent(VerifySystemBasicMainActivity instance, VerifySystemBasicComponent mVerifySystemBasicComponent) {
        instance.mVerifySystemBasicComponent = mVerifySystemBasicComponent;
    }

    @InjectedFieldSignature("com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity.mFactoryProvider")
    public static void injectMFactoryProvider(VerifySystemBasicMainActivity instance, Provider<ViewModelProvider.Factory> mFactoryProvider) {
        instance.mFactoryProvider = mFactoryProvider;
    }

    @InjectedFieldSignature("com.platform.usercenter.sdk.verifysystembasic.ui.VerifySystemBasicMainActivity.mFactory")
    public static void injectMFactory(VerifySystemBasicMainActivity instance, ViewModelProvider.Factory mFactory) {
        instance.mFactory = mFactory;
    }
}
