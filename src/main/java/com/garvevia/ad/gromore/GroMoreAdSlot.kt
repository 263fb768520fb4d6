/*
 * Starts an AdSlot builder for an ad code ID. It returns the builder unbuilt so callers can add
 * more settings.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import config.AdConfigProvider

internal fun buildAdSlot(codeId: String): AdSlot.Builder {
  return AdSlot.Builder()
    .setCodeId(codeId)
    .setMediationAdSlot(
      MediationAdSlot.Builder()
      .apply {
        // The load-error detail extra is set only when isShowAdn is on; otherwise the mediation
        // slot carries no extras.
        if (AdConfigProvider.adConfig.isShowAdn) {
          setExtraObject("show_adn_load_error_detail", true)
        }
      }
        .build()
    )
}
