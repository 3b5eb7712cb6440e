package com.platform.usercenter.verify.di.component

import android.content.Context

import com.platform.usercenter.verify.di.module.AppModule
import com.platform.usercenter.verify.di.module.VerifyNetworkModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * 存放验证多个SubComponent入口
 * 各SubComponent对应的Factory入口
 */
@Singleton
@Component(
    modules = [VerifyNetworkModule::class, AppModule::class, SubComponentModule::class]
)
interface VerifyComponent {

    /**
     * Screen width in pixels, taken from the singleton DisplayMetrics. It is read once, so a later
     * rotation or resize is not reflected.
     */
    @Named("width")
    fun width(): Int

    @Named("height")
    fun height(): Int

    /**
     * Exposed to sub-graphs. 等同于向内提供的SubComponent.Factory的入口
     */
    fun provideVerifyBasicComponentFactory(): VerifyBasicComponent.Factory

    fun provideVerifyBasicOpenComponentFactory(): VerifyBasicOpenComponent.Factory
    /**
     * Root Retrofit carrying the verify base URL. Subcomponents reuse this single instance.
     */
    fun getRetrofit(): Retrofit

    @Component.Factory
    interface Factory {
        /**
         * Both modules are passed in as instances because their constructors take arguments that
         * Dagger cannot create. The context is bound under its own name, as AppModule already
         * provides the unqualified Context.
         */
        fun create(
            @BindsInstance @Named("applicationContext") applicationContext: Context, appModule: AppModule,
            verifySysNetworkModule: VerifyNetworkModule
        ): VerifyComponent
    }
}
