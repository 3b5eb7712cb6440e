/*
 * Child graph under HtClientComponent, built through its provideAccountCoreComponentFactory. Its
 * AndroidSupportInjectionModule supplies the DispatchingAndroidInjector that injectComponent
 * writes into AccountUiInject.
 */
package com.platform.usercenter.core.di.component;

import com.platform.usercenter.core.di.scope.AccountActivityScope;
import com.platform.usercenter.di.module.BaseViewModelModule;
import com.platform.usercenter.di.module.BaseViewModule;
import com.platform.usercenter.di.module.RepositoryModule;

import dagger.android.support.AndroidSupportInjectionModule;

import dagger.Subcomponent;

@AccountActivityScope
@Subcomponent(modules = {
        AndroidSupportInjectionModule.class,
        RepositoryModule.class,
        BaseViewModule.class,
        BaseViewModelModule.class})
public interface AccountCoreComponent {
    // Must run on the AccountUiInject singleton before that object's inject method is used,
    // because this call is what sets its androidInjector field.
    void injectComponent(AccountUiInject inject);

    /**
     * 用于创建AccountCoreComponent实例的工厂
     */
    @Subcomponent.Factory
    interface Factory {
        AccountCoreComponent create();
    }
}
