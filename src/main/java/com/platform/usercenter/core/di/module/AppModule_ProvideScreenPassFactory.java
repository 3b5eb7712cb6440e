/*
 * Adapts AppModule.provideScreenPass to Dagger's Factory. The module method takes no inputs, so
 * only the module instance is held.
 */
package com.platform.usercenter.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideScreenPassFactory implements Factory<Boolean> {
    private final AppModule module;

    public AppModule_ProvideScreenPassFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        // The boolean is boxed to Boolean and re-evaluated on every get().
        return provideScreenPass(module);
    }

    public static AppModule_ProvideScreenPassFactory create(AppModule module) {
        return new AppModule_ProvideScreenPassFactory(module);
    }

    public static boolean provideScreenPass(AppModule instance) {
        return instance.provideScreenPass();
    }
}
