/*
 * Runs launch-time setup in a fixed order. It starts the API session, tags crash reports with the
 * device id, and on Huawei builds with no stored channel asks the backend whether the install came
 * from Huawei ads, saving the answer to default preferences. It then obtains the app config
 * through the Hilt entry point, initializes the service config and starts the splash ad, in that
 * order.
 */
package com.garvevia.base.base

import android.preference.PreferenceManager
import appcontext.AppContextProvider
import com.garvevia.base.data.net.ApiClient
import com.garvevia.base.di.AppComponent
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.utils.UMUtils
import com.zentania.fsldj.AppComponentImpl
import dagger.hilt.android.EntryPointAccessors

/**
 * 渠道初始化相关类
 */
class ChannelInitializer(private val activity: BaseLaunchActivity) {
    suspend fun initialize() {
        // The session is started before deviceId is read for crash reporting and for the channel
        // request.
        ApiClient.initSession()
        // 初始化Bugly
        CrashReport.setDeviceId(activity, ApiClient.deviceId)
        CrashReport.setUserId(ApiClient.deviceId)
        // 获取渠道信息
        val currentChannel = PreferenceManager.getDefaultSharedPreferences(activity).getString("channel", null)
        // A channel already stored, for example "ads" from an earlier launch, skips the whole
        // lookup.
        if (currentChannel.isNullOrEmpty()) {
            val channel = UMUtils.getChannelByXML(AppContextProvider.app())
            // Only builds whose packaged channel is "huawei" query the backend; other channels
            // leave preferences untouched.
            if (channel == "huawei") {
                runCatching {
                    // Any failure, such as a network error or data that is not a JsonObject, is
                    // caught by runCatching and nothing is written.
                    val response = activity.baseApi.fetchChannelInfo(
                        ApiClient.deviceId,
                        AppContextProvider.app().channelId,
                        434
                    )
                    (response.data as JsonObject)
                }.onSuccess { data ->
                    val editor = PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    // Only a true flag stores "ads"; otherwise (false, missing or null) the channel
                    // stays empty and the query repeats next launch.
                    if ((data["isFromHuaweiAds"] as? JsonPrimitive)?.asBoolean == true) {
                        editor.putString("channel", "ads")
                    }
                    val campaignId = data["campaignId"]
                    // A missing or JSON null campaignId leaves sub_channel unset.
                    if (campaignId != null && campaignId !is JsonNull) {
                        editor.putString("sub_channel", campaignId.asString)
                    }
                    editor.apply()
                }
            }
        }
        (EntryPointAccessors.fromApplication(activity, AppComponent::class.java) as AppComponentImpl).appConfig.get()
        activity.serviceConfig.initConfig(true)
        // The splash starts last, after channel and config work is done.
        activity.iAdConfig.startSplash(activity)
    }

}
