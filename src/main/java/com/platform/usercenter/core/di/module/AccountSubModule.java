/*
 * Registers both account child components, so a component that includes this module can supply
 * their Factory types.
 */
package com.platform.usercenter.core.di.module;

import com.platform.usercenter.core.di.component.AccountComponent;
import com.platform.usercenter.core.di.component.AccountCoreComponent;

import dagger.Module;

@Module(subcomponents = {
        AccountCoreComponent.class,
        AccountComponent.class
})
public class AccountSubModule {
}
