/*
 * Registers both subcomponents with the parent graph, so VerifyComponent can hand out their
 * factories.
 */
package com.platform.usercenter.verify.di.component

import dagger.Module

@Module(
    subcomponents = [VerifyBasicComponent::class, VerifyBasicOpenComponent::class
    ]
)
object SubComponentModule
