/*
 * Tracks eCPM when a splash ad shows and finishes the launch activity once the ad closes; clicks
 * are ignored.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.garvevia.base.base.BaseLaunchActivity

internal class SplashShowListener(
  private val manager: GromoreAdManager,
  private val activity: BaseLaunchActivity
): CSJSplashAd.SplashAdListener {
  override fun onSplashAdShow(ad: CSJSplashAd) {
    manager.trackShowEcpm(ad.mediationManager)
  }

  override fun onSplashAdClick(ad: CSJSplashAd?) {}

  override fun onSplashAdClose(ad: CSJSplashAd, code: Int) {
    activity.finish()
  }
}
