/*
 * Runs SplashActivity against the backend started by LaunchTestBase along three paths: first start
 * with agreement, first start with refusal, and a start with consent already stored. runUntil
 * advances the main looper in 10 ms steps with real sleeps, so network work off the main thread
 * can finish, and each wait has its own limit. On the agree path, the session's device id and sign
 * key are compared with what the server recorded.
 */
package com.garvevia.base.base

import android.app.Dialog
import android.content.DialogInterface
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.garvevia.base.data.net.NetSession
import com.zentania.fsldj.R
import com.zentania.fsldj.module.main.MainActivity
import com.zentania.fsldj.module.main.SplashActivity
import com.zentania.fsldj.view.SegmentedProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start path: consent gate and dialog, channel set-up against the backend, splash with progress and ad, MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest : LaunchTestBase() {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    private fun consentDialog(): AlertDialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? AlertDialog

    @Test
    fun firstStartAgreeRunsChannelSetUpSplashAndMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runUntil(2000) { consentDialog() != null }
        val dialog = consentDialog()
        assertNotNull("the consent dialog shows on a first start", dialog)
        // The "apps" preference, holding "ou":3, is expected to be stored before the user chooses.
        assertTrue(prefs.getString("apps", null)!!.contains("\"ou\":3"))

        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A condition that is always false just runs the app for 100 ms, so the click's work
        // lands.
        runUntil(100) { false }
        assertTrue(prefs.getBoolean("READ_AND_AGREE", false))
        val started = runUntil(40_000) {
            // peekNextStartedActivity leaves the intent in place, so the wait can poll it
            // repeatedly.
            shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }
        assertTrue("MainActivity follows the splash", started)
        assertTrue(splash.isFinishing)
        // The server's record for this device id must carry the same sign key that NetSession
        // holds.
        val device = server.device(NetSession.deviceId)
        assertNotNull("the session reached the backend", device)
        assertEquals(NetSession.deviceId, prefs.getString("device_id", null))
        assertEquals(NetSession.signKey, device!!.get("sign_key").asString)
        // A "splash_ad" key in the stored configs is taken as the sign that the encrypted answer
        // was decrypted.
        assertTrue("configs were loaded and decrypted", app.let {
            prefs.getString("configs", null)!!.contains("splash_ad")
        })
        assertTrue(splash.findViewById<SegmentedProgressBar>(R.id.progressBar).getProgress() > 0)
    }

    @Test
    fun disagreeEndsTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runUntil(2000) { consentDialog() != null }
        consentDialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        runUntil(100) { false }
        assertTrue(splash.isFinishing)
        assertFalse(prefs.getBoolean("READ_AND_AGREE", false))
        // With device_id unset, no session was opened.
        assertNull("no session without consent", prefs.getString("device_id", null))
    }

    @Test
    fun laterStartSkipsTheDialogAndOpensTheSession() {
        consentGivenEarlier()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(runUntil(10_000) { prefs.getString("device_id", null) != null })
        val shown: Dialog? = ShadowDialog.getLatestDialog()
        // Also passes when no dialog was shown at all, since null !is AlertDialog is true.
        assertTrue("no consent dialog once agreed", shown !is AlertDialog)
    }
}
