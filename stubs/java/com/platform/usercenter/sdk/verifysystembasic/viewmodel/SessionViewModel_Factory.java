package com.platform.usercenter.sdk.verifysystembasic.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Stand-in for Dagger's generated SessionViewModel_Factory (the SDK class it serves is outside code; Dagger's
 * processor is not run here): the members the first commit's component calls.
 */
@DaggerGenerated
public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
    public SessionViewModel_Factory() {
    }

    @Override
    public SessionViewModel get() {
        return newInstance();
    }

    public static SessionViewModel_Factory create() {
        return new SessionViewModel_Factory();
    }

    public static SessionViewModel newInstance() {
        return new SessionViewModel();
    }
}
