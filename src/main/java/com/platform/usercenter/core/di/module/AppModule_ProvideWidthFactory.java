/*
 * Adapts AppModule.provideWidth to Dagger's Factory by reading widthPixels from the DisplayMetrics
 * that metricProvider supplies on each get().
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
public final class AppModule_ProvideWidthFactory implements Factory<Integer> {
    private final AppModule module;

    private final Provider<DisplayMetrics> metricProvider;

    public AppModule_ProvideWidthFactory(AppModule module, Provider<DisplayMetrics> metricProvider) {
        this.module = module;
        this.metricProvider = metricProvider;
    }

    @Override
    public Integer get() {
        // Boxed to Integer for Factory<Integer>, with no null check because an int cannot be null;
        // metrics of 1080 by 2400 give 1080.
        return provideWidth(module, metricProvider.get());
    }

    public static AppModule_ProvideWidthFactory create(AppModule module,
            Provider<DisplayMetrics> metricProvider) {
        return new AppModule_ProvideWidthFactory(module, metricProvider);
    }

    public static int provideWidth(AppModule instance, DisplayMetrics displayMetrics) {
        return instance.provideWidth(displayMetrics);
    }
}
