/*
 * Drives the ad manager that App holds through splash, interstitial, feed and reward ads, then
 * checks what each puts on screen and what it records in default shared preferences. Before each
 * test, setUp stores a configs JSON with three ad switches on and initializes the manager; the
 * tests expect ad keys absent from that JSON to count as off. An ad is recognised by a TextView
 * reading "Ad", found by walking the view tree. The ad_show_times counter shows whether a display
 * was counted.
 */
package com.garvevia.ad.gromore

import adconfig.AdFrequency
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.garvevia.base.base.BaseLaunchActivity
import com.zentania.fsldj.App
import com.zentania.fsldj.R
import com.zentania.fsldj.StateCallback
import com.zentania.fsldj.module.home.ActionFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Each ad kind through the app's own ad manager (the one the app injects), on the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class GromoreAdManagerTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * A getter, so each use re-reads App.iAdConfig; the cast throws ClassCastException if the
     * injected config is another type.
     */
    private val manager get() = app.iAdConfig as GromoreAdManager
    private lateinit var prefs: SharedPreferences

    @Before
    fun setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Stored before initialize is called; any later switches() call rewrites the whole list,
        // so it drops keys it does not name.
        switches("inter_ad_tab" to true, "native_ad_mine" to true, "reward_ad_drama" to true)
        manager.initialize(app, "test-app-id")
        idle()
    }

    private fun switches(vararg on: Pair<String, Boolean>) {
        // ("inter_ad_tab" to true) becomes {"key_name":"inter_ad_tab","is_delivery":true}, and the
        // entries are joined with commas into service_configs.
        val list = on.joinToString(",") { """{"key_name":"${it.first}","is_delivery":${it.second}}""" }
        // commit() writes synchronously, so the new configs are stored before the next statement
        // runs.
        prefs.edit().putString("configs", """{"service_configs":[$list],"store_configs":[]}""").commit()
    }

    /**
     * Advances the looper clock by the given seconds, running every task that falls due; the
     * default of 0 runs only what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Depth-first, with children in index order; only a TextView whose text equals "Ad" counts,
     * and any other leaf view adds nothing.
     */
    private fun adViews(root: View): List<View> = when {
        root is TextView && root.text == "Ad" -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { adViews(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Starts from the window's decor view, so an ad attached anywhere in the activity's window is
     * counted.
     */
    private fun adsOn(activity: FragmentActivity) = adViews(activity.window.decorView).size

    /**
     * A launch screen whose ad_layout container hosts the splash ad; initViews only sets a flag,
     * so the test can see when the base class has moved past the ad.
     */
    class LaunchActivity : BaseLaunchActivity() {
        var viewsInitialised = false
        override val layoutId get() = R.layout.activity_splash
        override val permissions get() = arrayOf("splash-code")
        override fun initViews() {
            viewsInitialised = true
        }
        override val container: ViewGroup get() = findViewById(R.id.ad_layout)
        override fun shouldHandleKey(keyCode: Int) = true
    }

    class MineLikeFragment : Fragment() {
        /**
         * The fragment's whole view is a FrameLayout with the native_ad_view id, which is the slot
         * the feed test expects the ad to fill.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.native_ad_view }
    }

    @Test
    fun splashAdShowsInTheLaunchContainerAndTheScreenGoesOnWhenItCloses() {
        // Consent is stored first, and iAdConfig is set on the unstarted activity so the manager
        // is already in place when setup() runs the lifecycle.
        prefs.edit().putBoolean("READ_AND_AGREE", true).commit()
        val controller = Robolectric.buildActivity(LaunchActivity::class.java, Intent(BaseLaunchActivity.splashAdAction))
        controller.get().iAdConfig = manager
        val activity = controller.setup().get()
        idle()
        // After one idle, the ad is in the container and initViews has not yet run.
        assertEquals(1, adViews(activity.container).size)
        assertFalse(activity.viewsInitialised)
        // After three seconds of looper time, the ad is expected to have closed, emptying the
        // container, letting initViews run, and counting exactly one show.
        idle(3)
        assertEquals(0, activity.container.childCount)
        assertTrue(activity.viewsInitialised)
        assertEquals(1, prefs.getInt("ad_show_times", 0))
    }

    @Test
    fun interstitialShowsOverTheActivityOnlyWhileItsSwitchIsOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        manager.showInterstitialAd(activity, "inter_ad_tab")
        idle()
        assertEquals(1, adsOn(activity))
        assertEquals(1, prefs.getInt("ad_show_times", 0))
        // inter_ad_off is not in the configs, so no second ad appears and the count stays at 1.
        manager.showInterstitialAd(activity, "inter_ad_off")
        idle()
        assertEquals(1, adsOn(activity))
    }

    @Test
    fun feedAdFillsTheNativeAdViewOfAWatchedFragment() {
        val fragmentClass = MineLikeFragment::class.java
        // Registered before the activity is built, so the callbacks are in place when the fragment
        // is added.
        manager.registerActivityCallbacks(app, listOf(fragmentClass),
            StateCallback(emptyMap<Class<*>, String>(), mapOf(fragmentClass to "native_ad_mine")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MineLikeFragment()
        // commitNow adds the fragment synchronously, so its view exists before idle().
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val slot = fragment.requireView() as ViewGroup
        assertEquals(1, adViews(slot).size)
        assertEquals(1, prefs.getInt("ad_show_times", 0))
        // Calling the load listener directly with an empty list checks that an empty result leaves
        // the one ad already in the slot untouched.
        FeedLoadListener(slot, manager).onFeedAdLoad(emptyList())
        assertEquals("a load with no ad shows none", 1, adViews(slot).size)
    }

    @Test
    fun rewardVideoShowsWhileItsSwitchIsOnAndNoAdLoadsWhenItIsOff() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        manager.loadRewardVideoAd(activity, ActionFunction(0))
        idle()
        assertEquals(1, adsOn(activity))
        // Rewriting configs with only this key set to false is expected to stop the second load
        // from adding an ad.
        switches("reward_ad_drama" to false)
        manager.loadRewardVideoAd(activity, ActionFunction(0))
        idle()
        assertEquals(1, adsOn(activity))
    }

    @Test
    fun showsAreCountedAndTheirValueAddedUntilACounterIsStoppedAndTheRewardSwitchSetsTheUnlockInterval() {
        // The test expects two ecpm strings, 1500 and 500, to give 2 shows and an ad_ltv of 2.0.
        manager.trackShowEcpm(MediationBaseManager("1500"))
        manager.trackShowEcpm(MediationBaseManager("500"))
        assertEquals(2, prefs.getInt("ad_show_times", 0))
        assertEquals(2.0f, prefs.getFloat("ad_ltv", 0f), 0.0001f)
        // With -1 stored in both keys, a further show is expected to leave both values unchanged.
        prefs.edit().putInt("ad_show_times", -1).putFloat("ad_ltv", -1f).commit()
        manager.trackShowEcpm(MediationBaseManager("1500"))
        assertEquals(-1, prefs.getInt("ad_show_times", 0))
        assertEquals(-1f, prefs.getFloat("ad_ltv", 0f), 0f)
        // AdFrequency is expected to switch to the long interval as soon as reward_ad_drama is
        // turned off, without initialize being called again.
        assertFalse(AdFrequency.useLongInterval())
        switches("reward_ad_drama" to false)
        assertTrue(AdFrequency.useLongInterval())
    }
}
