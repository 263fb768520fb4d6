/*
 * Implements AdConfig on top of the TTAdSdk mediation SDK. setAdAppId must store the app id before
 * initSdk builds the SDK config with the channel and NetSession user id. Each feed, full-screen
 * and reward load first asks the shared isSwitchOn lookup before requesting an ad. The splash flow
 * runs from startSplash, which posts a LoadSplashAdsRunnable to the main looper, to loadSplashAds,
 * which hands the activity to SplashAdPresenter. trackShowEcpm turns a manager's shown eCPM into a
 * show counter, a running LTV total in default SharedPreferences and an eCPM report, each action
 * launched on GlobalScope.
 */
package com.garvevia.ad.gromore

import adapi.ActivityLifecycleWatcher
import adapi.AdConfig
import adapi.LoadSplashAdsRunnable
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextProvider
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.BaseLaunchActivity
import com.garvevia.base.config.AppConfig
import com.garvevia.base.config.ReportEcpmAction
import com.garvevia.base.config.SaveLtvAction
import com.garvevia.base.config.SaveShowTimesAction
import com.garvevia.base.config.SettingsConfig
import com.garvevia.base.data.net.NetSession
import com.garvevia.base.di.AppComponent
import com.zentania.fsldj.App
import com.zentania.fsldj.AppComponentImpl
import com.zentania.fsldj.StateCallback
import com.zentania.fsldj.module.home.ActionFunction
import util.ActivityContextUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors
import java.math.BigDecimal

class GromoreAdManager : AdConfig {

    /**
     * Set only by setAdAppId; as a lateinit, reading it in initSdk before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adAppId: String

    // Counts ad shows and accumulates LTV, reporting once the store thresholds are reached.
    fun trackShowEcpm(manager: MediationBaseManager) {
        val ecpmInfo = manager.showEcpm
        // The Hilt entry point is cast to AppComponentImpl to reach settingsConfig; the cast
        // throws ClassCastException if the component is another type.
        val component = EntryPointAccessors.fromApplication(
            AppContextProvider.app(),
            AppComponent::class.java
        ) as AppComponentImpl
        val cfg = component.settingsConfig.get() as SettingsConfig
        // Divides the raw ecpm by 100, e.g. an ecpm of 1234 gives 12.34.
        val ecpmInYuan =
            BigDecimal(ecpmInfo.ecpm).divide(BigDecimal("100")).toDouble();
        val context = cfg.context
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key reads as 0, while a stored -1 skips the whole counting block, so the
        // counter never moves past that value.
        var k = prefs.getInt("ad_show_times", 0)
        if (k != -1) {
            val editor = prefs.edit();
            k += 1
            editor.putInt("ad_show_times", k)
            editor.apply()
            // Only the first store config carrying tracking event 3 supplies the threshold; with
            // ltv_value 5 the fifth and every later show launch SaveShowTimesAction, since the
            // check is >= rather than ==.
            val hit = cfg.storeConfigs.firstOrNull { it.containsTrackingEvent(3) }
            if (hit != null && k >= hit.ltv_value) {
                // GlobalScope ties this work to no screen, so it keeps running after the caller's
                // activity is gone.
                GlobalScope.launch {
                    SaveShowTimesAction(cfg, prefs)
                }
            }
        }
        val itemLtvPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // As with the counter, a stored -1.0 disables accumulation and reporting here.
        var y = itemLtvPreferences.getFloat("ad_ltv", 0.0f);
        if (y != -1.0f) {
            // Adds a tenth of ecpmInYuan per show: an ecpm of 1234 gives 12.34, adding 1.234 to
            // ad_ltv.
            y += (ecpmInYuan / 10).toFloat();
            val editor = itemLtvPreferences.edit()
            editor.putFloat("ad_ltv", y)
            editor.apply()
            // The first store config carrying tracking event 6 sets the LTV threshold; once the
            // float total reaches it, every later show launches SaveLtvAction again.
            val hit = cfg.storeConfigs
                .firstOrNull { it.containsTrackingEvent(6) }
            if (hit != null && y >= hit.ltv_value) {
                GlobalScope.launch {
                    SaveLtvAction(cfg, itemLtvPreferences)
                }
            }
        }

        // Divides the raw ecpm by 100000, e.g. 1234 becomes 0.01234; this report runs on every
        // call, whatever the two sentinels hold.
        val ecpmInCents =
            BigDecimal(ecpmInfo.ecpm).divide(BigDecimal("100000"))
                .toDouble()
        GlobalScope.launch {
            ReportEcpmAction(ecpmInCents, cfg)
        }
    }

    override fun initSdk() {
        val app = AppContextProvider.app()

        // The channel and NetSession.userId are read once here, so the segment info the SDK gets
        // reflects their values at init time.
        val initConfig = TTAdConfig.Builder()
            .appId(adAppId)
            .useMediation(true)
            .customController(GromoreCustomController())
            .setMediationConfig(
                MediationConfig.Builder()
                    .setMediationConfigUserInfoForSegment(
                        MediationConfigUserInfoForSegment().apply {
                            channel = AppContextProvider.app().channel
                            userId = NetSession.userId
                        }
                    )
                    .build()
            )
            .debug(AppContextProvider.app().isDebuggable).build()
        // init registers the config first, and start is called after it with SdkInitCallback to
        // receive the outcome.
        TTAdSdk.init(app, initConfig)
        TTAdSdk.start(SdkInitCallback());
    }

    override fun setAdAppId(context: BaseApplication, adAppId: String) {
        this.adAppId = adAppId
    }

    override fun showFeedAd(
        lifecycleOwner: LifecycleOwner,
        keyName: String,
        container: ViewGroup?
    ) {
        // With the switch off nothing is loaded and the container is left untouched;
        // launchWhenResumed holds the lookup until the owner is resumed.
        if (isSwitchOn( keyName)) {
            lifecycleOwner.lifecycleScope.launchWhenResumed {
                lifecycleOwner.lookupAdContainer(
                    container,
                    "YOUR_CONTAINER_AD_CODE_ID",
                    this@GromoreAdManager
                )
            }
        }
    }

    override fun startSplash(baseSplashActivity: BaseLaunchActivity) {
        // With no splash codes the launch activity finishes at once; otherwise loading is posted
        // to the main looper, so it runs after the current main-thread work.
        if (baseSplashActivity.permissions.isEmpty()) {
            baseSplashActivity.finish()
        } else {
            Handler(Looper.getMainLooper()).post(
                LoadSplashAdsRunnable(baseSplashActivity, baseSplashActivity, 2, this)
            );
        }
    }

    override fun loadSplashAds(baseSplashActivity: BaseLaunchActivity) {
        // The activity's lifecycleScope is passed on to present, so the parallel loads and the
        // show sequence are cancelled when the activity is destroyed.
        baseSplashActivity.lifecycleScope.launch {
            SplashAdPresenter(baseSplashActivity, this@GromoreAdManager)
                .present(this)
        }
    }

    override fun registerActivityCallbacks(
        app: App,
        list: Collection<*>,
        matchCallback: StateCallback
    ) {
        // Each call adds another watcher built from list and matchCallback; nothing here removes
        // it.
        app.registerActivityLifecycleCallbacks(
            ActivityLifecycleWatcher(
                list,
                matchCallback
            )
        )
    }

    override fun loadFullScreenVideoAd(lifecycleOwner: LifecycleOwner, keyName: String) {
        if (isSwitchOn( keyName)) {
            // A new ad native is created per request, from the context ActivityContextUtil derives
            // from the owner.
            TTAdSdk.getAdManager()
                .createAdNative(ActivityContextUtil.contextOf(lifecycleOwner))
                .loadFullScreenVideoAd(
                    buildAdSlot("YOUR_FULL_SCREEN_AD_CODE_ID").build(),
                    FullScreenVideoLoadListener(
                        lifecycleOwner,
                        this
                    )
                )
        }
    }

    override fun loadRewardVideoAd(
        lifecycleOwner: LifecycleOwner,
        onReward: ActionFunction
    ) {
        // The switch key is fixed to reward_ad_drama; when it is off, onReward is invoked with
        // true at once, so callers proceed as though rewarded.
        if (isSwitchOn( "reward_ad_drama")) {
            TTAdSdk.getAdManager()
                .createAdNative(ActivityContextUtil.contextOf(lifecycleOwner))
                .loadRewardVideoAd(
                    buildAdSlot("YOUR_REWARD_AD_CODE_ID").build(),
                    RewardLoadListener(
                        onReward,
                        lifecycleOwner,
                        this
                    )
                )
        } else {
            onReward.invoke(true);
        }
    }

    companion object {
        @JvmStatic
        fun isSwitchOn(keyName: String): Boolean {
            // AppConfig is resolved through the Hilt entry point on every call; both casts throw
            // ClassCastException if the component or config is another type.
            val contextApp = AppContextProvider.app().applicationContext
            val cfg = (EntryPointAccessors.fromApplication(
                contextApp,
                AppComponent::class.java
            ) as AppComponentImpl).appConfig.get() as AppConfig
            return cfg.isSwitchOn(keyName);
        }

    }
}
