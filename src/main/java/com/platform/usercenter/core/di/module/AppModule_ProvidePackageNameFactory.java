/*
 * Adapts AppModule.providePackageName to Dagger's Factory. get() pulls a Context and returns its
 * package name through the module, with no caching here.
 */
package com.platform.usercenter.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvidePackageNameFactory implements Factory<String> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvidePackageNameFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        // The Context is fetched again on each call.
        return providePackageName(module, contextProvider.get());
    }

    public static AppModule_ProvidePackageNameFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvidePackageNameFactory(module, contextProvider);
    }

    public static String providePackageName(AppModule instance, Context context) {
        // Throws NullPointerException with this message on null, so the 'package_name' value that
        // providePackageSign receives as pkg is never null.
        return Preconditions.checkNotNull(instance.providePackageName(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
