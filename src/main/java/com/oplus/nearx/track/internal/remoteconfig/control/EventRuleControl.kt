/*
 * Binds a list of event-rule entities to the remote config that RemoteConfigRegistry returns for
 * the app id and test flag, and hands that config to BaseControl. subscribe keeps the handle its
 * call chain returns, and release disposes it after the base release.
 */
package com.oplus.nearx.track.internal.remoteconfig.control

import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.cloudconfig.observable.a_2
import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigRegistry
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity
import com.oplus.nearx.track.internal.utils.AppContextProvider

internal class EventRuleControl(appId: Long, isTest: Boolean) :
    BaseControl<List<EventRuleEntity>>(
        RemoteConfigRegistry.getEventRuleConfig(appId, isTest)
    ) {

    companion object {
        private const val TAG = "EventRuleControl"
    }

    override val entityClass: Class<*>
        get() = EventRuleEntity::class.java

    /**
     * Only the most recent subscribe call's handle is kept here, so release reaches just that one.
     */
    private var subscription: a_2? = null

    override fun release() {
        super.release()
        // Failures while disposing the subscription are ignored
        try {
            subscription?.dispose()
            subscription = null
        } catch (e: Throwable) {
        }
    }

    fun subscribe(subscriber: (List<EventRuleEntity>) -> Unit) {
        // Built from the event-rule config code, an empty default list and EventRuleEntity; error
        // messages are logged under TAG.
        subscription = cloudConfig().F(configInfo().configCode()).b(emptyList())
            .d(EventRuleEntity::class.java).m(Scheduler.f.b()).k(subscriber, {
                AppContextProvider.getLogger().log(TAG, "subscribe error: ${it.message}")
            })
    }
}
