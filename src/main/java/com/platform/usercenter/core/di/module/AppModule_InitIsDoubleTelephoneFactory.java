/*
 * Adapts AppModule.initIsDoubleTelephone to Dagger's Factory. It pulls a Context from
 * contextProvider on each get() and repeats the module call without caching.
 */
package com.platform.usercenter.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_InitIsDoubleTelephoneFactory implements Factory<Integer> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_InitIsDoubleTelephoneFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Integer get() {
        // The int result is autoboxed to Integer to fit Factory<Integer>; as a primitive it needs
        // no null check.
        return initIsDoubleTelephone(module, contextProvider.get());
    }

    public static AppModule_InitIsDoubleTelephoneFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_InitIsDoubleTelephoneFactory(module, contextProvider);
    }

    // Static form for callers that already hold a Context.
    public static int initIsDoubleTelephone(AppModule instance, Context context) {
        return instance.initIsDoubleTelephone(context);
    }
}
