/*
 * Provider-scoped child graph that injects VerifyProvider with repository and helper bindings
 * only. It is obtained through the argument-free factory exposed by VerifyComponent.
 */
package com.platform.usercenter.verify.di.component

import com.platform.usercenter.verify.di.module.HelperModule
import com.platform.usercenter.verify.di.module.VerifyRepositoryModule
import com.platform.usercenter.verify.di.scope.ProviderScope
import com.platform.usercenter.verify.provider.VerifyProvider

import dagger.Subcomponent

/**
 * 存放[VerifyProvider]的inject
 */
@ProviderScope
@Subcomponent(modules = [VerifyRepositoryModule::class, HelperModule::class])
interface VerifyBasicOpenComponent {
    fun inject(provider: VerifyProvider?)

    @Subcomponent.Factory
    interface Factory {
        fun create(): VerifyBasicOpenComponent
    }
}
