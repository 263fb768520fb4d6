/*
 * Wraps one splash ad request for a single code id in a suspend call whose result arrives through
 * SplashLoadContinuation, with the image size taken from the activity's container.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.garvevia.base.base.BaseLaunchActivity
import kotlinx.coroutines.suspendCancellableCoroutine

class SplashAdLoader(
    private val baseSplashActivity: BaseLaunchActivity,
    private val id: String
) {

    /**
     * The container size is read at request time, so a container not yet laid out reports 0 by 0.
     */
    suspend fun load(): CSJSplashAd? = suspendCancellableCoroutine { continuation ->
        TTAdSdk.getAdManager().createAdNative(baseSplashActivity).loadSplashAd(
            buildAdSlot(id)
                .setImageAcceptedSize(
                    baseSplashActivity.container.width,
                    baseSplashActivity.container.height
                )
                .build(),
            SplashLoadContinuation(continuation),
            5000
        )
    }
}
