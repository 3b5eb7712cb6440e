/*
 * Adapts AppModule.getSimInfo to Dagger's Factory. get() takes a Context from contextProvider on
 * each call and runs the module method again, with no caching of its own. The static getSimInfo
 * lets component code call the module directly with a Context it already has.
 */
package com.platform.usercenter.core.di.module;

import android.content.Context;
import android.telephony.SubscriptionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_GetSimInfoFactory implements Factory<List<SubscriptionInfo>> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_GetSimInfoFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public List<SubscriptionInfo> get() {
        return getSimInfo(module, contextProvider.get());
    }

    public static AppModule_GetSimInfoFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_GetSimInfoFactory(module, contextProvider);
    }

    public static List<SubscriptionInfo> getSimInfo(AppModule instance, Context context) {
        // Throws NullPointerException on null, which getSimInfo never returns because each of its
        // paths yields a list.
        return Preconditions.checkNotNull(instance.getSimInfo(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
