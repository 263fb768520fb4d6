/*
 * Reacts to an express feed ad's rendering. On success it replaces the container's contents with
 * the ad view. Each show reports eCPM through the manager, while render failures and clicks are
 * ignored.
 */
package com.garvevia.ad.gromore

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

internal class FeedRenderListener(
  private val container: ViewGroup,
  private val ad: TTFeedAd,
  private val manager: GromoreAdManager
): MediationExpressRenderListener {
  override fun onRenderFail(view: View?, message: String?, code: Int) {}

  override fun onRenderSuccess(view: View?, width: Float, height: Float, flag: Boolean) {
    container.run {
      // Clearing first keeps one ad in the container even when it is reused for another load.
      removeAllViews()
      addView(ad.adView)
    }
  }

  override fun onAdShow() {
    manager.trackShowEcpm(ad.mediationManager)
  }

  override fun onAdClick() {}
}
