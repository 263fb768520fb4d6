/*
 * Swaps LaunchTestBase's backend for one whose settings carry an empty attributions object, then
 * starts SplashActivity as a consented "huawei" install. The stored configs are the sign that
 * start-up went past the channel step. After that, no channel or sub_channel should be stored, so
 * the id still comes from the manifest.
 */
package com.garvevia.base.base

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zentania.fsldj.module.main.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths

/** A Huawei install that no campaign brought: the backend's channel answer has no campaignId. */
@RunWith(RobolectricTestRunner::class)
class ChannelWithoutCampaignTest : LaunchTestBase() {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun manifestChannelStaysAndTheStartGoesOn() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", "huawei")
        consentGivenEarlier()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Without this wait, a null channel could simply mean the channel step had not run yet.
        assertTrue("the configs follow", runUntil(10_000) { prefs.getString("configs", null) != null })
        assertNull(prefs.getString("channel", null))
        assertNull(prefs.getString("sub_channel", null))
        assertEquals(5, app.channelId)
    }

    companion object {
        /** Runs after LaunchTestBase's: the app is pointed at a backend whose settings attribute no install. */
        @BeforeClass
        @JvmStatic
        fun startUnattributedServer() {
            // JUnit runs the superclass's @BeforeClass first, so server is already set here; the
            // stub server is stopped before the replacement starts.
            server.stop()
            val settings = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/settings.json"))).asJsonObject
            // add replaces the attributions member with an empty object and keeps every other
            // setting.
            settings.add("attributions", JsonObject())
            val file = Files.createTempFile("settings", ".json")
            Files.writeString(file, settings.toString())
            // Reassigning the shared server means LaunchTestBase's @AfterClass stops this one.
            server = BackendServer.start(file, null)
            // Overwrites the URL the base class set, before any test builds an activity.
            System.setProperty("app.server", server.url())
        }
    }
}
