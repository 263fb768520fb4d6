/*
 * On load success it attaches SplashShowListener and puts the splash view into the launch
 * activity's container. On load failure it finishes the activity at once.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.garvevia.base.base.BaseLaunchActivity

internal class SplashLoadListener(
  private val manager: GromoreAdManager,
  private val activity: BaseLaunchActivity
): TTAdNative.CSJSplashAdListener {
  override fun onSplashLoadFail(error: CSJAdError?) = activity.finish()

  override fun onSplashRenderSuccess(ad: CSJSplashAd?) {}
  override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {}

  override fun onSplashLoadSuccess(ad: CSJSplashAd) {
    // The listener is attached before the view is added, so the show event gets tracked.
    ad.setSplashAdListener(SplashShowListener(manager, activity))
    activity.container.removeAllViews()
    activity.container.addView(ad.splashView)
  }
}
