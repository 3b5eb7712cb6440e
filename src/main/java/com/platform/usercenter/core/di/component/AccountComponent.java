/*
 * Child graph under HtClientComponent that fills an AccountProvider's @Inject members from
 * RepositoryModule and the parent's bindings.
 */
package com.platform.usercenter.core.di.component;

import com.platform.usercenter.core.di.scope.AccountProviderScope;
import com.platform.usercenter.di.module.RepositoryModule;
import com.platform.usercenter.provider.AccountProvider;

import dagger.Subcomponent;

@AccountProviderScope
@Subcomponent(modules = {RepositoryModule.class})
public interface AccountComponent {

    void injectProvider(AccountProvider provider);

    /**
     * 用于创建AccountComponent实例的工厂
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Takes no arguments because every binding comes from RepositoryModule or the parent
         * component.
         */
        AccountComponent create();
    }
}
