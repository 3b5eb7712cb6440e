/*
 * Adapts AppModule.providePackageSign to Dagger's Factory, which takes two inputs. pkgProvider
 * carries the @Named("package_name") binding required by the module parameter, because the
 * qualifier is not part of the Provider type itself.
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
public final class AppModule_ProvidePackageSignFactory implements Factory<String> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<String> pkgProvider;

    public AppModule_ProvidePackageSignFactory(AppModule module,
            Provider<Context> contextProvider, Provider<String> pkgProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.pkgProvider = pkgProvider;
    }

    @Override
    public String get() {
        // Both providers are queried on each get() and the digest is recomputed every time, so any
        // caching is up to the caller.
        return providePackageSign(module, contextProvider.get(), pkgProvider.get());
    }

    public static AppModule_ProvidePackageSignFactory create(AppModule module,
            Provider<Context> contextProvider, Provider<String> pkgProvider) {
        return new AppModule_ProvidePackageSignFactory(module, contextProvider, pkgProvider);
    }

    public static String providePackageSign(AppModule instance, Context context, String pkg) {
        // A null digest from ApkInfoHelper raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePackageSign(context, pkg), "Cannot return null from a non-@Nullable @Provides method");
    }
}
