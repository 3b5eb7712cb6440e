/*
 * Adapts AppModule.provideAccountSpHelper to Dagger's Factory. get() pulls a Context from
 * contextProvider and asks the module, which returns AccountSpHelper.getInstance(context). The
 * factory keeps nothing between calls.
 */
package com.platform.usercenter.core.di.module;

import android.content.Context;

import com.platform.usercenter.core.manager.AccountSpHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppModule_ProvideAccountSpHelperFactory implements Factory<AccountSpHelper> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideAccountSpHelperFactory(AppModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountSpHelper get() {
        // The Context is fetched on each call, so whichever Context binding the provider resolves
        // to is the one used.
        return provideAccountSpHelper(module, contextProvider.get());
    }

    public static AppModule_ProvideAccountSpHelperFactory create(AppModule module,
            Provider<Context> contextProvider) {
        return new AppModule_ProvideAccountSpHelperFactory(module, contextProvider);
    }

    public static AccountSpHelper provideAccountSpHelper(AppModule instance, Context context) {
        // Enforces the non-null contract: a null helper raises NullPointerException with this
        // message rather than reaching an injection site.
        return Preconditions.checkNotNull(instance.provideAccountSpHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
