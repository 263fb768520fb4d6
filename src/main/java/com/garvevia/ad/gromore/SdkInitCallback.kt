/*
 * Handles the ad SDK's initialisation result; success takes no action, and failure only checks
 * isShowAdn.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.TTAdSdk
import config.AdConfigProvider

internal class SdkInitCallback: TTAdSdk.Callback {
  override fun fail(code: Int, msg: String) {
    if (AdConfigProvider.adConfig.isShowAdn) {
      // Failure is not reported
    }
  }

  override fun success() {}
}
