package com.platform.usercenter.sdk.verifysystembasic.ui;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Stand-in for Dagger's generated VerifySysMainFragment_MembersInjector (the SDK class it serves is outside code; Dagger's
 * processor is not run here): the members the first commit's component calls.
 */
@DaggerGenerated
public final class VerifySysMainFragment_MembersInjector {
    @InjectedFieldSignature("com.platform.usercenter.sdk.verifysystembasic.ui.VerifySysMainFragment.mFactory")
    public static void injectMFactory(VerifySysMainFragment instance, ViewModelProvider.Factory mFactory) {
        instance.mFactory = mFactory;
    }
}
