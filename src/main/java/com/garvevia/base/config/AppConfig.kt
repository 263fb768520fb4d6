package com.garvevia.base.config

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import appcontext.AppContextProvider
import com.garvevia.base.data.net.ApiClient
import com.garvevia.base.data.net.NetSession
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import retrofit2.await

/** One switch of the server's service configs: on when delivered, with a number (seconds, a count limit). */
class ServiceConfig(val key_name: String = "", val is_delivery: Boolean? = null, val num: Long = 0)

/**
 * The service configs of the channel (ad switches and their numbers). initConfig loads them, with the store
 * configs, through the encrypted call and keeps the answer in prefs "configs", so a start before the load
 * reads the last ones.
 */
class AppConfig(private val apiClient: ApiClient, val context: Context) {

    fun serviceConfigs(): List<ServiceConfig> {
        val configs = cached()?.get("service_configs") ?: return emptyList()
        return Gson().fromJson(configs, object : TypeToken<List<ServiceConfig>>() {}.type)
    }

    private fun find(key: String) = serviceConfigs().find { it.key_name == key }

    fun getBoolean(key: String): Boolean = find(key)?.is_delivery == true

    fun isSwitchOn(key: String): Boolean = getBoolean(key)

    fun getNumber(key: String): Long = find(key)?.num ?: 0

    fun getInt(key: String): Int = getNumber(key).toInt()

    /** Loads the configs unless they are cached and force is false. A failed load keeps the cached ones. */
    suspend fun initConfig(force: Boolean) {
        if (!force && cached() != null) return
        val answer = runCatching {
            apiClient.fetchConfigs(NetSession.deviceId, AppContextProvider.app().channel).await()
        }.onFailure { it.printStackTrace() }.getOrNull()
        val data = answer?.data
        if (answer != null && answer.isSuccess && data != null) {
            PreferenceManager.getDefaultSharedPreferences(context).edit { putString("configs", data.toString()) }
        }
    }

    private fun cached(): JsonObject? =
        PreferenceManager.getDefaultSharedPreferences(context).getString("configs", null)?.let { Gson().fromJson(it, JsonObject::class.java) }
}
