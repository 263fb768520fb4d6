package com.zentania.fsldj.module.main

import com.zentania.fsldj.view.SegmentedProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Advances the splash progress bar by one step every 300 ms, 90 steps in total.
class SplashProgressCoroutine(val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repeat(90) {
            delay(300)
            // Progress runs 1..90, reaching 90 after about 27 s (90 × 300 ms) unless the scope is
            // cancelled.
            (activity.progressBar.value as SegmentedProgressBar).setProgress(it + 1)
        }
    }
}
