/*
 * Bridges splash loading to a suspended coroutine. The coroutine resumes with the ad on success or
 * with null on failure, and render callbacks are ignored.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SplashLoadContinuation(
  private val continuation: CancellableContinuation<CSJSplashAd?>
): TTAdNative.CSJSplashAdListener {
  override fun onSplashLoadSuccess(ad: CSJSplashAd) {
    // The isActive check skips resuming after cancellation or an earlier resume; a second resume
    // would throw.
    if (continuation.isActive) {
      continuation.resume(ad)
    }
  }

  override fun onSplashLoadFail(error: CSJAdError) {
    if (continuation.isActive) {
      continuation.resume(null)
    }
  }

  override fun onSplashRenderSuccess(ad: CSJSplashAd?) {}
  override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {}
}
