/*
 * Tracks eCPM when a splash ad shows. When it closes, the listener clears the launch activity's
 * container and completes the deferred, letting a coroutine awaiting it continue.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.garvevia.base.base.BaseLaunchActivity
import kotlinx.coroutines.CompletableDeferred

internal class SplashCloseListener(
  private val manager: GromoreAdManager,
  private val activity: BaseLaunchActivity,
  private val deferred: CompletableDeferred<Unit>
): CSJSplashAd.SplashAdListener {
  override fun onSplashAdShow(ad: CSJSplashAd) {
    manager.trackShowEcpm(ad.mediationManager)
  }

  override fun onSplashAdClick(ad: CSJSplashAd?) {}

  override fun onSplashAdClose(ad: CSJSplashAd?, p1: Int) {
    activity.container.removeAllViews()
    // A repeated close is harmless, since complete on an already-completed deferred just returns
    // false.
    deferred.complete(Unit)
  }
}
