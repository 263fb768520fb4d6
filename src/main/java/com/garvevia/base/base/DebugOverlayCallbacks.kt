/*
 * Keeps BaseApplication.activities in step with activity creation and destruction. On each created
 * activity it may add a grey label with the device id to the top right of the decor view. The
 * label appears only when the READ_AND_AGREE preference is true and the "splash_ad" service config
 * is not delivered. The AppConfig is taken once from the DI component at construction, so every
 * later check reads that same instance.
 */
package com.garvevia.base.base

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.net.NetSession
import com.garvevia.base.di.AppComponent
import com.zentania.fsldj.AppComponentImpl
import dagger.hilt.android.EntryPointAccessors
import util.ViewUtils

class DebugOverlayCallbacks(application: BaseApplication) : ActivityCallbacks() {

    private val application: BaseApplication
    private val config: AppConfig

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        super.onActivityCreated(activity, bundle)
        application.activities.add(activity)

        val readAndAgree = PreferenceManager.getDefaultSharedPreferences(application).getBoolean("READ_AND_AGREE", false)
        // The device id is shown only while the splash ad is not delivered
        val showDeviceId = readAndAgree &&
            config.serviceConfigs().find { it.key_name == "splash_ad" }?.is_delivery != true
        if (showDeviceId) {
            val decorView = activity.window.decorView
            // A decor view that is not a FrameLayout gets no label.
            if (decorView is FrameLayout) {
                // The tag check keeps a single label per decor view.
                if (decorView.findViewWithTag<View>("global_debug_text_view_tag") != null) return

                val textView = TextView(activity).apply {
                    text = NetSession.deviceId
                    textSize = 14f
                    setTextColor(0xFF999999.toInt())
                    tag = "global_debug_text_view_tag"
                }
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END
                    // dp converts these offsets to pixels, placing the label 52 dp from the top
                    // and 20 dp from the right edge.
                    topMargin = ViewUtils.dp(52)
                    rightMargin = ViewUtils.dp(20)
                }
                decorView.addView(textView, layoutParams)
            }
        }
    }

    override fun onActivityDestroyed(destroy: Activity) {
        super.onActivityDestroyed(destroy)
        application.activities.remove(destroy)
    }

    init {
        this.application = application
        // Reads the companion's application, which attachBaseContext has set by the time onCreate
        // builds this object.
        config = (EntryPointAccessors.fromApplication(BaseApplication.application, AppComponent::class.java) as AppComponentImpl)
            .appConfig.get() as AppConfig
    }
}
