/*
 * Builds and holds the single Dagger graph for the verification module. The first call to get()
 * runs the private constructor, which reads the server URL and debug flag from the environment,
 * picks a network builder, and creates VerifyComponent; later calls return the same instance. The
 * component is kept in the companion object and the two factory methods only forward to it, so
 * callers reach the graph through get().
 */
package com.platform.usercenter.verify.di

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.plateform.usercenter.api.provider.IPublicServiceProvider
import com.platform.usercenter.BaseApp
import com.platform.usercenter.ac.env.AccountUrlProvider
import com.platform.usercenter.network.NetworkModule
import com.platform.usercenter.tools.env.EnvConstantManager
import com.platform.usercenter.tools.log.UCLogUtil
import com.platform.usercenter.tools.os.UCRuntimeEnvironment
import com.platform.usercenter.verify.di.component.DaggerVerifyComponent
import com.platform.usercenter.verify.di.component.VerifyBasicComponent
import com.platform.usercenter.verify.di.component.VerifyBasicOpenComponent
import com.platform.usercenter.verify.di.component.VerifyComponent
import com.platform.usercenter.verify.di.factory.VerifyComponentFactory
import com.platform.usercenter.verify.di.module.AppModule
import com.platform.usercenter.verify.di.module.VerifyNetworkModule

class VerifyInject private constructor() : VerifyComponentFactory {

    /**
     * Everything here, including the environment lookup, the router call and component creation,
     * runs during the first get() call on the calling thread.
     */
    init {
        val env = EnvConstantManager.getInstance().ENV()
        // The same environment value feeds both the server and web URLs, but only serverUrl is
        // used below, both for the network builder and as the Retrofit base URL.
        val provider = AccountUrlProvider.Builder()
            .serverUrl(env)
            .webUrl(env)
            .exp(UCRuntimeEnvironment.sIsExp)
            .create()
        val serverUrl = provider.serverUrl
        val debug = EnvConstantManager.getInstance().DEBUG()

        // prefer the network builder supplied by the public service provider, if present
        val service = ARouter.getInstance().build("/PublicService/provider").navigation()
        // Stays null when the route yields no IPublicServiceProvider or that provider returns
        // null. In that case the plain builder below is used instead.
        var networkModuleBuilder: NetworkModule.Builder? = null
        if (service is IPublicServiceProvider) {
            UCLogUtil.i("publicServiceProvider networkModuleBuilder")
            networkModuleBuilder = service.getNetworkBuilder(serverUrl, debug)
        }
        if (networkModuleBuilder == null) {
            UCLogUtil.i("NetworkModule.Builder")
            networkModuleBuilder = NetworkModule.Builder(serverUrl)
        }

        // Stored in the companion field, so getApplicationComponent and both factory methods work
        // only after this assignment has run.
        mVerifyComponent = DaggerVerifyComponent.factory().create(
            BaseApp.mContext,
            AppModule(BaseApp.mContext, debug),
            VerifyNetworkModule(networkModuleBuilder,serverUrl,debug)
        )
    }

    fun getApplicationComponent(): VerifyComponent {
        return mVerifyComponent
    }

    override fun provideVerifyBasicComponentFactory(): VerifyBasicComponent.Factory {
        return mVerifyComponent.provideVerifyBasicComponentFactory()
    }

    override fun provideVerifyBasicOpenComponentFactory(): VerifyBasicOpenComponent.Factory {
        return mVerifyComponent.provideVerifyBasicOpenComponentFactory()
    }

    companion object {
        private var instance: VerifyInject? = null

        private lateinit var mVerifyComponent: VerifyComponent

        fun get(): VerifyInject {
            // Double-checked: the outer test skips the lock once an instance exists, and the inner
            // test stops a thread that waited on the lock from constructing a second one.
            if (instance == null) {
                synchronized(VerifyInject::class.java) {
                    if (instance == null) {
                        instance = VerifyInject()
                    }
                }
            }
            return instance!!
        }
    }

}
