package com.platform.usercenter.sdk.verifysystembasic.ui;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Stand-in for Dagger's generated TeenageAuthActivity_MembersInjector (the SDK class it serves is outside code; Dagger's
 * processor is not run here): the members the first commit's component calls.
 */
@DaggerGenerated
public final class TeenageAuthActivity_MembersInjector {
    @InjectedFieldSignature("com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity.mFactoryProvider")
    public static void injectMFactoryProvider(TeenageAuthActivity instance, Provider<ViewModelProvider.Factory> mFactoryProvider) {
        instance.mFactoryProvider = mFactoryProvider;
    }

    @InjectedFieldSignature("com.platform.usercenter.sdk.verifysystembasic.ui.TeenageAuthActivity.mFactory")
    public static void injectMFactory(TeenageAuthActivity instance, ViewModelProvider.Factory mFactory) {
        instance.mFactory = mFactory;
    }
}
