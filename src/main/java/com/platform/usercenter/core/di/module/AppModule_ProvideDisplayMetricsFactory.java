/*
 * Adapts AppModule.provideDisplayMetrics to Dagger's Factory. Each get() takes a Context and has
 * the module allocate and fill a new DisplayMetrics from the default display. Two get() calls
 * therefore yield separate objects, each measured at the time of its own call.
 */
package com.platform.usercenter.core.di.module;

import android.content.Context;
import android.util.DisplayMetrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideDisplayMetricsFactory implements Factory<DisplayMetrics> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideDisplayMetricsFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DisplayMetrics get() {
        return provideDisplayMetrics(module, contextProvider.get());
    }

    public static AppModule_ProvideDisplayMetricsFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideDisplayMetricsFactory(module, contextProvider);
    }

    public static DisplayMetrics provideDisplayMetrics(AppModule instance, Context context) {
        // The module returns the object it allocated, so this null check cannot fail once the call
        // completes.
        return Preconditions.checkNotNull(instance.provideDisplayMetrics(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
