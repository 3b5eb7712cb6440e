/*
 * Provides an unscoped ProtocolHelper, so each injection point receives a fresh instance.
 */
package com.platform.usercenter.verify.di.module

import com.platform.usercenter.basic.core.mvvm.ProtocolHelper

import dagger.Module
import dagger.Provides

/**
 * Helper声明，非全局单例，方便使用
 */
@Module
class HelperModule {
    @Provides
    fun provideProtocolHelper(): ProtocolHelper {
        return ProtocolHelper()
    }
}
