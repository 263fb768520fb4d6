/*
 * Splash screen: onCreate starts a progress coroutine tied to the lifecycle, ad_layout is supplied
 * as the ad container, and initViews leaves for MainActivity.
 */
package com.zentania.fsldj.module.main

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.base.DeferredProvider
import com.zentania.fsldj.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.ActivityContextUtil

class SplashActivity : Hilt_SplashActivity() {
    /**
     * The progress bar is looked up only on first access.
     */
    val progressBar = lazy(DeferredProvider(2, this))
    /**
     * lifecycleScope cancels this job when the activity is destroyed.
     */
    var launchJob: Job? = null
    override fun initViews() {
        val context = ActivityContextUtil.getContext(this)
        startActivity(Intent(context, MainActivity::class.java), null)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        this.finish()
    }

    override val container: ViewGroup
        get() = findViewById(R.id.ad_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Hilt_SplashActivity>.onCreate(savedInstanceState)
        this.launchJob = this.lifecycleScope.launch(block = SplashProgressCoroutine(this))
    }

    // The splash ad is shown while it is enabled and the count is within the configured limit
    override fun shouldHandleKey(count: Int): Boolean {
        // For example, with a configured limit of 3, counts 1 to 3 return true and 4 returns
        // false; a disabled flag gives false for any count.
        if (this.serviceConfig.getBoolean("splash_ad") && count <= this.serviceConfig.getInt("splash_ad")) {
            return true
        }
        return false
    }

    override val layoutId: Int
        get() = R.layout.activity_splash

    override val permissions: Array<String>
        get() = arrayOf("YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2")
}
