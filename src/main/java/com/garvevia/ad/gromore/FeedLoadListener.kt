/*
 * Receives feed ad load results. It renders the first express ad through FeedRenderListener, which
 * puts the ad into the container once rendering succeeds. Non-express ads are never shown; in the
 * "test" environment they throw instead.
 */
package com.garvevia.ad.gromore

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import config.AdConfigProvider

internal class FeedLoadListener(
  private val container: ViewGroup,
  private val manager: GromoreAdManager
): TTAdNative.FeedAdListener {
  override fun onError(code: Int, message: String?) {
    if (AdConfigProvider.adConfig.isShowAdn) {
      // Failure is not reported
    }
  }

  override fun onFeedAdLoad(ads: List<TTFeedAd>) {
    // Only the first ad is used; an empty list shows no ad.
    ads.firstOrNull()?.run {
      // The listener is attached before render(), so that the render result reaches
      // FeedRenderListener and the ad view gets inserted.
      if (mediationManager.isExpress) {
        setExpressRenderListener(
          FeedRenderListener(
            container,
            this,
            manager
          )
        )
        render()
      } else {
        // Outside "test" a non-express ad is dropped silently and the container stays unchanged.
        if (AdConfigProvider.adConfig.environment == "test") {
          error("当前原生广告没有做适配")
        }
      }
    }
  }
}
