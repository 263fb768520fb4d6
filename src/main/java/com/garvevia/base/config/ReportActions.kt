package com.garvevia.base.config

import android.content.SharedPreferences
import androidx.core.content.edit
import appcontext.AppContextProvider
import com.garvevia.base.data.net.NetSession
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first

private fun report(): JsonObject = JsonObject().apply {
    addProperty("device_id", NetSession.deviceId)
    addProperty("channel", AppContextProvider.app().channel)
}

/** Sends the eCPM of one shown ad (in yuan per show). */
suspend fun ReportEcpmAction(ecpm: Double, cfg: SettingsConfig) {
    cfg.apiClient.reportEcpm(report().apply { addProperty("ecpm", ecpm) }).first()
}

/** Sends the ad LTV reached; once the server has it, "ad_ltv" is -1 and stops counting. */
suspend fun SaveLtvAction(cfg: SettingsConfig, prefs: SharedPreferences) {
    val ltv = prefs.getFloat("ad_ltv", 0f)
    if (ltv < 0) return
    cfg.apiClient.saveLtv(report().apply { addProperty("ltv", ltv) }).first()
        .onSuccess { prefs.edit { putFloat("ad_ltv", -1f) } }
}

/** Sends the number of ads shown; once the server has it, "ad_show_times" is -1 and stops counting. */
suspend fun SaveShowTimesAction(cfg: SettingsConfig, prefs: SharedPreferences) {
    val times = prefs.getInt("ad_show_times", 0)
    if (times < 0) return
    cfg.apiClient.saveShowTimes(report().apply { addProperty("times", times) }).first()
        .onSuccess { prefs.edit { putInt("ad_show_times", -1) } }
}
