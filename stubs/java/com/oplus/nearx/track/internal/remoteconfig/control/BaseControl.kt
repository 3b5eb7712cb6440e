// Stand-in for the tracking SDK's BaseControl: a control bound to one cloud config (see
// RemoteConfigRegistry); subclasses subscribe to its rows and release the subscription.
package com.oplus.nearx.track.internal.remoteconfig.control

import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigRegistry

abstract class BaseControl<T>(private val configInfo: RemoteConfigRegistry.ConfigInfo) {
    private val cloudConfig = RemoteConfigRegistry.CloudConfig()

    abstract val entityClass: Class<*>

    open fun release() {
    }

    fun configInfo(): RemoteConfigRegistry.ConfigInfo = configInfo

    fun cloudConfig(): RemoteConfigRegistry.CloudConfig = cloudConfig
}
