/*
 * Drives the splash sequence for a launch activity: the codes it should handle load at once
 * through SplashAdLoader. Each loaded ad is then shown in turn, waiting for its
 * SplashCloseListener to complete a deferred, before initViews runs.
 */
package com.garvevia.ad.gromore

import androidx.lifecycle.whenResumed
import com.garvevia.base.base.BaseLaunchActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class SplashAdPresenter(
    private val baseSplashActivity: BaseLaunchActivity,
    private val manager: GromoreAdManager
) {

    // Loads all enabled splash ads in parallel, then shows them one after another.
    suspend fun present(scope: CoroutineScope) {
        // shouldHandleKey receives each code's position in permissions, not the code itself.
        baseSplashActivity.permissions
            .filterIndexed { index, _ -> baseSplashActivity.shouldHandleKey(index) }
            .map { code ->
                scope.async {
                    SplashAdLoader(baseSplashActivity, code).load()
                }
            }
            .awaitAll()
            .filterNotNull()
            .forEach { ad ->
                val deferred = CompletableDeferred<Unit>()
                ad.setSplashAdListener(
                    SplashCloseListener(manager, baseSplashActivity, deferred)
                )
                baseSplashActivity.container.removeAllViews()
                // whenResumed holds the show until the activity is resumed.
                baseSplashActivity.lifecycle.whenResumed {
                    ad.showSplashView(baseSplashActivity)
                }
                // The loop stays here until the close listener completes the deferred; if it never
                // does, later ads and initViews are never reached.
                deferred.await()
            }
        // Runs after every ad has closed, or at once when no ad loaded.
        baseSplashActivity.initViews()
    }
}
