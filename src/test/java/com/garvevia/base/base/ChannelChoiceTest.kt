/*
 * Checks how BaseApplication picks its channel. A channel stored in default preferences is
 * expected to win over the UMENG_CHANNEL meta-data. The "test" channel makes SplashActivity show
 * ChannelConfigDialog before the consent AlertDialog. A consented start on the "huawei" channel is
 * expected to store the attribution the backend returns. The meta-data is edited in place through
 * Robolectric's package manager, and runUntil lets real time pass for off-main-thread work.
 */
package com.garvevia.base.base

import android.preference.PreferenceManager
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.zentania.fsldj.module.main.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The channel rules: stored channel over the manifest's, the test build's channel dialog, Huawei ads attribution. */
@RunWith(RobolectricTestRunner::class)
class ChannelChoiceTest : LaunchTestBase() {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Null unless the newest dialog is still showing and is an AlertDialog, so a dismissed dialog
     * or a dialog of another type gives null.
     */
    private fun consentDialog(): AlertDialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog

    private fun setManifestChannel(channel: String) {
        // Edits the package info Robolectric returns to the app, so later reads of the meta-data
        // see the new channel.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", channel)
    }

    @Test
    fun storedChannelOverridesTheManifestChannel() {
        setManifestChannel("xiaomi")
        // The test expects id 6 for the "xiaomi" manifest channel; once "huawei" is stored, the
        // stored value wins and the id becomes 5.
        assertEquals(6, app.channelId)
        prefs.edit().putString("channel", "huawei").commit()
        assertEquals("huawei", app.channel)
        assertEquals(5, app.channelId)
    }

    @Test
    fun testBuildChoosesItsChannelBeforeTheConsentDialog() {
        setManifestChannel("test")
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val tag = "ChannelConfigDialog"
        // Waits up to 2 s for the dialog fragment's view, because the clicks below need its
        // inflated binding.
        assertTrue(runUntil(2000) { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null })
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as ChannelConfigDialog
        assertNull("the channel dialog comes first", consentDialog())
        dialog.binding.channelGroup.children.first { (it as RadioButton).text == "oppo" }.performClick()
        // The second auditing option is expected to be stored as auditing 1.
        dialog.binding.auditingGroup.getChildAt(1).performClick()
        dialog.binding.confirm.performClick()
        // Confirm is expected to store the channel and auditing choices and then let the consent
        // dialog appear, within 3 s.
        assertTrue("confirm ends the channel flow", runUntil(3000) { consentDialog() != null })
        assertEquals("oppo", prefs.getString("channel", null))
        assertEquals(1, prefs.getInt("auditing", -1))
        assertEquals("oppo", app.channel)
        assertEquals(4, app.channelId)
    }

    @Test
    fun huaweiInstallFromAdsIsStoredAsAdsChannel() {
        setManifestChannel("huawei")
        consentGivenEarlier()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Allows up to 10 s of real time for the round trip to the backend before a channel is
        // stored.
        assertTrue(runUntil(10_000) { prefs.getString("channel", null) != null })
        assertEquals("ads", prefs.getString("channel", null))
        // The expected outcome is channel "ads", the campaign id as sub_channel, and channel id 7.
        assertEquals("hw-campaign-01", prefs.getString("sub_channel", null))
        assertEquals(7, app.channelId)
    }
}
