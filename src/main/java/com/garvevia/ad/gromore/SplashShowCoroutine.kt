/*
 * Shows a splash ad in a launch activity's container, switching to the main dispatcher because
 * views change there.
 */
package com.garvevia.ad.gromore

import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.garvevia.base.base.BaseLaunchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The inner call resolves to the ad's own showSplashView taking a view group, not to this
 * extension.
 */
internal suspend fun CSJSplashAd.showSplashView(baseSplashActivity: BaseLaunchActivity) = withContext(
  Dispatchers.Main) { showSplashView(baseSplashActivity.container) }
