package com.garvevia.base.config

import android.content.Context
import android.preference.PreferenceManager
import com.garvevia.base.data.net.ApiClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/** A store (channel) conversion target: once an install reaches ltv_value of one of its tracking events, it is reported. */
class StoreConfig(val store: String = "", val tracking_events: List<Int> = emptyList(), val ltv_value: Double = 0.0) {
    fun containsTrackingEvent(event: Int): Boolean = tracking_events.contains(event)
}

/** The store configs (loaded with the service configs, see AppConfig) and the reports sent against them. */
class SettingsConfig(val apiClient: ApiClient, val context: Context) {
    val storeConfigs: List<StoreConfig>
        get() {
            val json = PreferenceManager.getDefaultSharedPreferences(context).getString("configs", null) ?: return emptyList()
            val configs = Gson().fromJson(json, JsonObject::class.java).get("store_configs") ?: return emptyList()
            return Gson().fromJson(configs, object : TypeToken<List<StoreConfig>>() {}.type)
        }
}
