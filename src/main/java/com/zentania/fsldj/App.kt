/*
 * After the base application setup, it waits one second, suspends until the ad SDK reports its
 * start result, and only on success initialises and then starts the drama SDK, otherwise logging
 * an error. At creation it registers activity callbacks that load full-screen or feed ads for
 * chosen fragment classes.
 */
package com.zentania.fsldj

import android.util.Log
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.zentania.fsldj.module.main.MineFragment
import com.zentania.fsldj.module.search.SearchFragment
import com.zentania.fsldj.module.theater.DramaDetailFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class App : Hilt_App() {

    override fun invoke() {
        super.invoke()
        val application = this@App
        MainScope().launch {
            // The delay suspends on the main-thread scope without blocking it, so application
            // startup finishes before the ad start result is awaited.
            delay(1000)
            // Suspends until the ad SDK reports whether it started.
            val success =
                suspendCancellableCoroutine<Boolean> {
                    // super.invoke() already initialised the SDK through iAdConfig.initialize;
                    // this only waits for its start result.
                    TTAdSdk.start(AdInitCallback(it))
                }
            if (success) {
                // Init has to come before start, and both run only when the ad start callback
                // resumed the coroutine with true.
                DJXSdk.init(
                    application,
                    "YOUR_APP_ID.json",
                    DJXSdkConfig.Builder().debug(false).privacyController(PrivacyController()).build()
                )
                DJXSdk.start(DjxStartListener())
            } else {
                Log.e("init djx", "广告初始化失败")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Keys are matched by exact runtime class in StateCallback, so a subclass of
        // SearchFragment would get no ad.
        val fullScreenAdKeys = mapOf(
            SearchFragment::class.java to "inter_ad_inner",
            DramaDetailFragment::class.java to "inter_ad_inner",
        )
        val nativeAdKeys = mapOf(
            MineFragment::class.java to "native_ad_mine"
        )
        // The union of both key sets names the classes to watch; a class listed in both maps would
        // load a full-screen ad and show a feed ad.
        iAdConfig.registerActivityCallbacks(this@App, fullScreenAdKeys.keys + nativeAdKeys.keys, StateCallback(fullScreenAdKeys, nativeAdKeys))
    }
}
