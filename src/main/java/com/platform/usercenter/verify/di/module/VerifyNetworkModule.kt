/*
 * Turns the builder chosen in VerifyInject into the graph's single Retrofit, configured for the
 * debug flag and the verification server URL.
 */
package com.platform.usercenter.verify.di.module

import com.platform.usercenter.network.NetworkModule

import javax.inject.Named
import javax.inject.Singleton

import dagger.Module
import dagger.Provides

import okhttp3.Interceptor

import retrofit2.Retrofit

/**
 * 提供验证模块的网络配置及Retrofit
 */
@Module(includes = [VerifyNetworkConfigModule::class])
class VerifyNetworkModule(
    private val mBuilder: NetworkModule.Builder,
    private val mBaseUrl: String,
    private val mIsDebug: Boolean
) {
    companion object {
        private val TAG = VerifyNetworkModule::class.java.simpleName
        private const val WEB_LOG = "web_log"
        private const val WEB_LOOK = "web_look"
    }

    @Provides
    @Singleton
    fun provideNetworkModule(@Named(WEB_LOG) loggingInterceptor: Interceptor): NetworkModule.Builder {
        val list = ArrayList<Interceptor> ()
        if (mIsDebug) {
            list.add(loggingInterceptor)
        }
        // Changes the passed-in builder itself and returns that same object, so a
        // provider-supplied builder is configured in place.
        mBuilder.setFirstInterceptorList(list).setIsDebug(mIsDebug)
        return mBuilder
    }

    @Provides
    @Singleton
    fun provideNormalRetrofit(builder: NetworkModule.Builder): Retrofit {
        // Copies the built normal Retrofit and overrides only its base URL, so calls resolve
        // against mBaseUrl whatever URL the builder held.
        return builder.build().provideNormalRetrofit().newBuilder().baseUrl(mBaseUrl).build()
    }

}
