package com.platform.usercenter.sdk.verifysystembasic.webview.executor;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Stand-in for Dagger's generated SelectCountryH5ContainerFragment_MembersInjector (the SDK class it serves is outside code; Dagger's
 * processor is not run here): the members the first commit's component calls.
 */
@DaggerGenerated
public final class SelectCountryH5ContainerFragment_MembersInjector {
    @InjectedFieldSignature("com.platform.usercenter.sdk.verifysystembasic.webview.executor.SelectCountryH5ContainerFragment.mFactoryProvider")
    public static void injectMFactoryProvider(SelectCountryH5ContainerFragment instance, Provider<ViewModelProvider.Factory> mFactoryProvider) {
        instance.mFactoryProvider = mFactoryProvider;
    }
}
