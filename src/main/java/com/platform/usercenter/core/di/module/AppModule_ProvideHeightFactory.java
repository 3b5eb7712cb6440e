/*
 * Adapts AppModule.provideHeight to Dagger's Factory by reading heightPixels from the
 * DisplayMetrics that metricProvider supplies on each get().
 */
package com.platform.usercenter.core.di.module;

import android.util.DisplayMetrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideHeightFactory implements Factory<Integer> {
    private final AppModule module;

    private final Provider<DisplayMetrics> metricProvider;

    public AppModule_ProvideHeightFactory(AppModule module,
            Provider<DisplayMetrics> metricProvider) {
        this.module = module;
        this.metricProvider = metricProvider;
    }

    @Override
    public Integer get() {
        // Boxed to Integer for Factory<Integer>; an int cannot be null, so no null check is made.
        // For metrics of 1080 by 2400 this returns 2400.
        return provideHeight(module, metricProvider.get());
    }

    public static AppModule_ProvideHeightFactory create(AppModule module,
            Provider<DisplayMetrics> metricProvider) {
        return new AppModule_ProvideHeightFactory(module, metricProvider);
    }

    public static int provideHeight(AppModule instance, DisplayMetrics displayMetrics) {
        return instance.provideHeight(displayMetrics);
    }
}
