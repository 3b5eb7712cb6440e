/*
 * Adapts AppModule.provideARouter to Dagger's Factory. Every get() fetches a Context and calls the
 * module again, so ARouter.init runs on each get() unless the caller caches the result.
 */
package com.platform.usercenter.core.di.module;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideARouterFactory implements Factory<ARouter> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideARouterFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ARouter get() {
        // The Context must be an Application, or the module's cast fails.
        return provideARouter(module, contextProvider.get());
    }

    public static AppModule_ProvideARouterFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideARouterFactory(module, contextProvider);
    }

    public static ARouter provideARouter(AppModule instance, Context context) {
        // A null from the module call raises NullPointerException with this message instead of
        // being passed on.
        return Preconditions.checkNotNull(instance.provideARouter(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
