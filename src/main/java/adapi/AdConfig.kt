package adapi

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.BaseLaunchActivity
import com.zentania.fsldj.App
import com.zentania.fsldj.StateCallback
import com.zentania.fsldj.module.home.ActionFunction

/**
 * The app's ad facade, injected as BaseApplication.iAdConfig: GromoreAdManager, or DefaultAdConfig
 * when there is no ad manager.
 */
interface AdConfig {
    fun initSdk()
    fun setAdAppId(context: BaseApplication, adAppId: String)

    /** Loads a feed ad into the owner's native_ad_view (or into container) while keyName's switch is on. */
    fun showFeedAd(lifecycleOwner: LifecycleOwner, keyName: String, container: ViewGroup?)
    fun startSplash(baseSplashActivity: BaseLaunchActivity)
    fun loadSplashAds(baseSplashActivity: BaseLaunchActivity)
    fun registerActivityCallbacks(app: App, list: Collection<*>, matchCallback: StateCallback)
    fun loadFullScreenVideoAd(lifecycleOwner: LifecycleOwner, keyName: String)
    fun loadRewardVideoAd(lifecycleOwner: LifecycleOwner, onReward: ActionFunction)

    /** Sets the ad app id, then starts the ad SDK. */
    fun initialize(context: BaseApplication, adAppId: String) {
        setAdAppId(context, adAppId)
        initSdk()
    }

    fun showInterstitialAd(activity: Activity, keyName: String) =
        loadFullScreenVideoAd(activity as LifecycleOwner, keyName)
}
