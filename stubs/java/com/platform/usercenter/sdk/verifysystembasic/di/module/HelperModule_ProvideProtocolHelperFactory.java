package com.platform.usercenter.sdk.verifysystembasic.di.module;

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stand-in for Dagger's generated HelperModule_ProvideProtocolHelperFactory (the SDK class it serves is outside code; Dagger's
 * processor is not run here): the members the first commit's component calls.
 */
@DaggerGenerated
public final class HelperModule_ProvideProtocolHelperFactory implements Factory<ProtocolHelper> {
    private final HelperModule module;

    public HelperModule_ProvideProtocolHelperFactory(HelperModule module) {
        this.module = module;
    }

    @Override
    public ProtocolHelper get() {
        return Preconditions.checkNotNullFromProvides(module.provideProtocolHelper());
    }

    public static HelperModule_ProvideProtocolHelperFactory create(HelperModule module) {
        return new HelperModule_ProvideProtocolHelperFactory(module);
    }
}
