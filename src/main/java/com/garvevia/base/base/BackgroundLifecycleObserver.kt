/*
 * Watches a lifecycle's start and stop events and, when the owner starts again after being stopped
 * long enough, opens SplashActivity with the background splash-ad action. The stop time is saved
 * in onStop and checked in the next onStart; config is taken from the Hilt entry point when the
 * observer is built, so BaseApplication.application must already be set by then.
 */
package com.garvevia.base.base

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.config.AppConfig
import com.garvevia.base.di.AppComponent
import com.zentania.fsldj.module.main.SplashActivity
import com.zentania.fsldj.AppComponentImpl
import dagger.hilt.android.EntryPointAccessors

class BackgroundLifecycleObserver(private val app: BaseApplication) : DefaultLifecycleObserver {
    private val config: AppConfig = (EntryPointAccessors.fromApplication(BaseApplication.application, AppComponent::class.java) as AppComponentImpl).appConfig.get() as AppConfig
    /**
     * 0 means onStop has not run yet, so the first onStart never launches the splash.
     */
    private var stopTimeMillis: Long = 0

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (stopTimeMillis != 0L) {
            // Skipped when a SplashActivity is already in the app's activity list, so a second one
            // is not stacked.
            val splashActivity = app.activities.find {
                it.javaClass == SplashActivity::class.java
            }
            if (splashActivity == null) {
                val duration = System.currentTimeMillis() - stopTimeMillis
                // The number is in seconds. Example: with a value of 30 the limit is 30000 ms, so
                // returning after 45 s launches the splash and returning after 20 s does not.
                if (duration > config.getNumber("bg_splash_ad") * 1000
                    && config.getBoolean("bg_splash_ad")
                ) {
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application, not from an activity.
                    app.startActivity(Intent(app, SplashActivity::class.java)
                        .setAction(BaseLaunchActivity.splashAdAction)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopTimeMillis = System.currentTimeMillis()
    }
}
