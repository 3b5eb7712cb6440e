package com.platform.usercenter.boot.ui;

import dagger.internal.DaggerGenerated;

/**
 * Stand-in for the account SDK's BaseBootFragment_MembersInjector (outside code that can't be had): only what this
 * app's files use of it.
 */
@DaggerGenerated
public final class BaseBootFragment_MembersInjector {
    public static void injectMIsPad(BaseBootFragment instance, boolean mIsPad) {
        instance.mIsPad = mIsPad;
    }
}
