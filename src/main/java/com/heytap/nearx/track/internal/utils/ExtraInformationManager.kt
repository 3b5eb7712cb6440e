/*
 * Gathers extra device information as JSON and TV detection, both delegated to one shared
 * TVPlugin.
 */
package com.heytap.nearx.track.internal.utils

import device.TVPlugin
import org.json.JSONException
import org.json.JSONObject

object ExtraInformationManager {
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        return JSONObject().apply {
            tvPlugin.writeTo(this)
        }
    }

    fun isTvDevice(): Boolean = tvPlugin.isTv()

    /**
     * Built on the first toJson or isTvDevice call, then reused.
     */
    private val tvPluginLazy = lazy { TVPlugin() }
    private val tvPlugin by tvPluginLazy
}
