/*
 * Adapts AppModule.provideStaticUrl to Dagger's Factory. Each get() re-reads the URL from
 * HtClient's config through the module.
 */
package com.platform.usercenter.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideStaticUrlFactory implements Factory<String> {
    private final AppModule module;

    public AppModule_ProvideStaticUrlFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideStaticUrl(module);
    }

    public static AppModule_ProvideStaticUrlFactory create(AppModule module) {
        return new AppModule_ProvideStaticUrlFactory(module);
    }

    public static String provideStaticUrl(AppModule instance) {
        // If the config holds no static URL, this throws NullPointerException with this message
        // rather than injecting null.
        return Preconditions.checkNotNull(instance.provideStaticUrl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
