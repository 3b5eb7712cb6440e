/*
 * Supplies shared network pieces: a request interceptor, a hostname verifier and TLS objects built
 * on the platform's default trust store. The trust manager factory feeds both the X509 trust
 * manager and the socket factory, and all of them are singletons, so each is built once. Each TLS
 * step catches its own exceptions, logs them and yields null, so consumers must accept nullable
 * values.
 */
package com.platform.usercenter.verify.di.module

import com.platform.usercenter.tools.log.UCLogUtil

import java.security.KeyStore
import java.security.SecureRandom

import javax.inject.Named
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import dagger.Module
import dagger.Provides

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.internal.tls.OkHostnameVerifier

import javax.net.ssl.HostnameVerifier

/**
 * 用于网络业务内部的配置，比如公共的Interceptor、证书校验等
 */
@Module
class VerifyNetworkConfigModule {

    @Provides
    @Named("web_log")
    @Singleton
    fun provideLogInterceptor(): Interceptor {
        // Forwards the request unchanged. VerifyNetworkModule adds it to the chain only when the
        // debug flag is set.
        return Interceptor { chain ->
            val request: Request = chain.request()
            return@Interceptor chain.proceed(request)
        }
    }

    @Provides
    @Singleton
    fun provideHostnameVerifier(): HostnameVerifier {
        return OkHostnameVerifier.INSTANCE // 使用内置hostnameverify
    }

    @Provides
    @Singleton
    fun provideSSLSocketFactory(
        trustManagerFactory: TrustManagerFactory?,
        trustManager: X509TrustManager?
    ): SSLSocketFactory? {
        try {
            val sslContext = SSLContext.getInstance("TLS")
            // The elvis return leaves with null before init when no factory exists. Null key
            // managers let the provider choose its default.
            sslContext.init(null, trustManagerFactory?.trustManagers ?: return null, SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            UCLogUtil.e(TAG, e.message)
        }
        return null
    }

    @Provides
    @Singleton
    fun provideTrustManagerFactory(): TrustManagerFactory? {
        try {
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system's default trusted certificate
            // authorities.
            trustManagerFactory.init(null as KeyStore?)
            return trustManagerFactory
        } catch (e: Exception) {
            UCLogUtil.e(TAG, e.message)
        }
        return null
    }

    @Provides
    @Singleton
    fun provideTrustManagerForCertificates(trustManagerFactory: TrustManagerFactory?): X509TrustManager? {
        return try {
            val trustManagers = trustManagerFactory?.trustManagers ?: return null
            // A failed check throws IllegalStateException, which is caught below. For example, two
            // trust managers, or a single one of another type, produce a log line and null.
            check (!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) { "Unexpected default trust managers:" + trustManagers.contentToString() }
            trustManagers[0] as X509TrustManager
        } catch (e: Exception) {
            UCLogUtil.e(TAG, e.message)
            null
        }
    }

    companion object {
        private val TAG = VerifyNetworkConfigModule::class.java.simpleName
    }
}
