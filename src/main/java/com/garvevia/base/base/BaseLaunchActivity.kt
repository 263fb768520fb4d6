/*
 * Base launch screen that chooses the startup path in onCreate. If the user has not agreed yet
 * ("READ_AND_AGREE" false), PrivacyCoroutine runs; if they have, an intent carrying splashAdAction
 * starts the splash ad through iAdConfig, and any other launch runs ChannelInitializer. Both
 * coroutines run on lifecycleScope, so they are cancelled when the activity is destroyed.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import adapi.AdConfig
import appcontext.AppContextProvider
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.net.ApiClient
import kotlinx.coroutines.launch
import viewext.StatusBar

abstract class BaseLaunchActivity: ToolbarActivity() {
    /**
     * serviceConfig, baseApi and iAdConfig must be assigned before use. iAdConfig is read in onCreate
     * on the splash ad path.
     */
    lateinit var serviceConfig: AppConfig
    lateinit var baseApi: ApiClient
    lateinit var iAdConfig: AdConfig
    /**
     * Passed to setContentView in onCreate; because ToolbarActivity overrides that call, a toolbar
     * in this layout is set up automatically.
     */
    abstract val layoutId:Int
    abstract val permissions:Array<String>
    abstract fun initViews()
    abstract val container: ViewGroup
    abstract fun shouldHandleKey(keyCode: Int): Boolean

    companion object{
        /**
         * Built from the package name the first time it is read, so AppContextProvider must
         * already return the application; BackgroundLifecycleObserver sets this same action when
         * it reopens the splash.
         */
        val splashAdAction = "${AppContextProvider.app().packageName}.bg_splash_ad"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBar.setTransparent(this)
        setContentView(layoutId)

        if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("READ_AND_AGREE", false)){
            // Only a launch carrying this action, such as one from BackgroundLifecycleObserver,
            // shows the splash ad.
            if(intent.action == splashAdAction){
                iAdConfig.startSplash(this)
            }else{
                lifecycleScope.launch {
                    ChannelInitializer(this@BaseLaunchActivity).initialize()
                }
            }
        }else{
            lifecycleScope.launch {
                PrivacyCoroutine(this@BaseLaunchActivity)
            }
        }
    }
}
