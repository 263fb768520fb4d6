package adconfig

import adapi.AdConfig
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.BaseLaunchActivity
import com.zentania.fsldj.App
import com.zentania.fsldj.StateCallback
import com.zentania.fsldj.module.home.ActionFunction

/**
 * The ad facade without an ad manager: no SDK and no ads. The launch screen goes straight on, and a
 * reward is granted at once, as GromoreAdManager does while the reward switch is off.
 */
class DefaultAdConfig : AdConfig {
    override fun initSdk() {}
    override fun setAdAppId(context: BaseApplication, adAppId: String) {}
    override fun showFeedAd(lifecycleOwner: LifecycleOwner, keyName: String, container: ViewGroup?) {}
    override fun startSplash(baseSplashActivity: BaseLaunchActivity) = loadSplashAds(baseSplashActivity)
    override fun loadSplashAds(baseSplashActivity: BaseLaunchActivity) = baseSplashActivity.initViews()
    override fun registerActivityCallbacks(app: App, list: Collection<*>, matchCallback: StateCallback) {}
    override fun loadFullScreenVideoAd(lifecycleOwner: LifecycleOwner, keyName: String) {}
    override fun loadRewardVideoAd(lifecycleOwner: LifecycleOwner, onReward: ActionFunction) {
        onReward.invoke(true)
    }
}
