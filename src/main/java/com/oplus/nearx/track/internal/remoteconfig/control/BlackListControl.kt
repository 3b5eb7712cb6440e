/*
 * Binds a list of blacklist entities to the remote config that RemoteConfigRegistry returns for
 * the app id and test flag, and hands that config to BaseControl. subscribe keeps the handle its
 * call chain returns, and release disposes it after the base release.
 */
package com.oplus.nearx.track.internal.remoteconfig.control

import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.cloudconfig.observable.a_2
import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigRegistry
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventBlackEntity
import com.oplus.nearx.track.internal.utils.AppContextProvider

internal class BlackListControl(appId: Long, isTest: Boolean) : BaseControl<List<EventBlackEntity>>(
    RemoteConfigRegistry.getBlackListConfig(appId, isTest)
) {
    override val entityClass: Class<*>
        get() = EventBlackEntity::class.java

    /**
     * Set by subscribe and reset to null by release; calling subscribe again replaces the stored
     * handle.
     */
    private var subscription: a_2? = null

    companion object {
        private const val TAG = "BlackListControl"
    }

    override fun release() {
        super.release()
        // Failures while disposing the subscription are ignored
        try {
            subscription?.dispose()
            subscription = null
        } catch (e: Throwable) {
        }
    }

    fun subscribe(subscriber: (List<EventBlackEntity>) -> Unit) {
        // The chain is keyed by this control's config code and given emptyList() and the entity
        // class; errors are logged under TAG.
        subscription = cloudConfig().F(configInfo().configCode()).b(emptyList())
            .d(EventBlackEntity::class.java).m(Scheduler.f.b()).k(subscriber, {
                AppContextProvider.getLogger().log(TAG, "subscribe error: ${it.message}")
            })
    }
}
