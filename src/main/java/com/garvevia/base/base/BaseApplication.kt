/*
 * Sets up the app process in two stages: onCreate registers DebugOverlayCallbacks, pre-initializes
 * Umeng analytics with the manifest app key, and calls invoke only once the READ_AND_AGREE
 * preference is true. invoke then starts background tracking, Umeng, the ad SDK and Bugly crash
 * reporting. attachBaseContext publishes the instance through the companion before onCreate runs,
 * so objects built during onCreate can reach it. The channel comes from a saved preference or the
 * manifest, and CHANNEL_IDS turns it into a number.
 */
package com.garvevia.base.base

import adapi.AdConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.preference.PreferenceManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.garvevia.base.di.AppComponent
import com.zentania.fsldj.AppComponentImpl
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.umcrash.UMCrash
import dagger.hilt.android.EntryPointAccessors
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

abstract class BaseApplication : Application(), ActionCallback {

    /**
     * Built on first access, which in the shown code is the addObserver call in invoke.
     */
    val backgroundObserver by lazy { BackgroundLifecycleObserver(this) }
    /**
     * DebugOverlayCallbacks adds each activity when it is created and removes it when it is
     * destroyed, so the list holds the activities not yet destroyed.
     */
    val activities = ArrayList<Activity>()
    /**
     * Both plugins and iAdConfig must be assigned before onCreate, since reading an unassigned
     * lateinit property throws.
     */
    lateinit var qqLoginPlugin: Optional<IQqLoginCallback>
    lateinit var weChatLoginPlugin: Optional<IWeChatLoginCallback>
    lateinit var iAdConfig: AdConfig

    override fun invoke() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundObserver)

        // The debug flag comes from the DI component, not from isDebuggable below; the cast throws
        // if the component is another implementation.
        val mDebug = (EntryPointAccessors.fromApplication(this, AppComponent::class.java) as AppComponentImpl).isDebuggable()
        UMCrash.enableKillProcessAfterCrash(false)
        UMConfigure.setLogEnabled(mDebug)
        UMConfigure.init(this, 1, "")

        this.iAdConfig.initialize(this, "YOUR_AD_APP_ID")
        // A present login plugin fails the cast to its interface
        if (this.qqLoginPlugin.getOrNull() != null) {
            throw ClassCastException()
        }
        if (this.weChatLoginPlugin.getOrNull() != null) {
            throw ClassCastException()
        }

        val strategy = CrashReport.UserStrategy(this)
        strategy.setAppChannel(channel)
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", mDebug, strategy)
        CrashReport.setIsDevelopmentDevice(this, mDebug)
    }

    final override fun attachBaseContext(base: Context) {
        super<Application>.attachBaseContext(base)
        // Runs before onCreate, so BaseApplication.application is already set when
        // DebugOverlayCallbacks reads it in its init.
        Companion.application = this
    }

    val channel: String
        get() {
            val string = PreferenceManager.getDefaultSharedPreferences(this).getString("channel", null)
            // A saved "channel" preference overrides the channel declared in the manifest.
            return if (string != null) string else UMUtils.getChannelByXML(this)
        }

    val channelId: Int
        get() {
            // For example "oppo" gives 4; a channel missing from CHANNEL_IDS makes the !! throw
            // NullPointerException.
            return CHANNEL_IDS[channel]!!
        }

    val isDebuggable: Boolean
        get() {
            return try {
                applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            } catch (e: Exception) {
                false
            }
        }

    override fun onCreate() {
        super.onCreate()
        // Registered before the consent check, so activity tracking and the overlay run even
        // without consent.
        registerActivityLifecycleCallbacks(DebugOverlayCallbacks(this))

        var appKey = ""
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            val metaData = applicationInfo.metaData
            if (metaData != null) {
                metaData.getString("UMENG_APPKEY")?.let {
                    appKey = it
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // appKey keeps its initial value when the meta-data is absent or the package lookup fails.
        UMConfigure.preInit(this, appKey, UMUtils.getChannelByXML(this))
        if (this.qqLoginPlugin.getOrNull() != null) {
            throw ClassCastException()
        }
        if (this.weChatLoginPlugin.getOrNull() != null) {
            throw ClassCastException()
        }

        // Full SDK setup waits for consent; without the flag, only the pre-init above has run.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("READ_AND_AGREE", false)) {
            invoke()
        }
    }

    companion object {
        lateinit var application: BaseApplication
        val CHANNEL_IDS: Map<String, Int> = mapOf(
            "test" to 1,
            "vivo" to 2,
            "qq" to 3,
            "oppo" to 4,
            "huawei" to 5,
            "xiaomi" to 6,
            "ads" to 7,
            "honor" to 8,
            "baidu" to 9
        )
    }
}
