/*
 * Writes a DispatchingAndroidInjector into AccountUiInject's package-private androidInjector
 * field, which is why this class sits in the same package. injectMembers fetches a value from the
 * provider on each call, while the static injectAndroidInjector lets component code set the field
 * with a value it already holds.
 */
package com.platform.usercenter.core.di.component;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AccountUiInject_MembersInjector implements MembersInjector<AccountUiInject> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public AccountUiInject_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<AccountUiInject> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new AccountUiInject_MembersInjector(androidInjectorProvider);
    }

    @Override
    public void injectMembers(AccountUiInject instance) {
        // The provider is queried on every injection, so whether the same injector is reused
        // depends on how that provider is bound.
        injectAndroidInjector(instance, androidInjectorProvider.get());
    }

    @InjectedFieldSignature("com.platform.usercenter.core.di.component.AccountUiInject.androidInjector")
    public static void injectAndroidInjector(AccountUiInject instance,
            DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }
}
