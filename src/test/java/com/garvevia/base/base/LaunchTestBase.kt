package com.garvevia.base.base

import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

/** Starts the backend stand-in on loopback before the app is created and points the app at it (as ./start does). */
abstract class LaunchTestBase {
    /** Lets the app run for up to ms of real time, the main looper following the clock, until done() holds. */
    protected fun runUntil(ms: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** A start after consent: the flag is stored and the application's start-up did the full SDK init. */
    protected fun consentGivenEarlier() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("READ_AND_AGREE", true).commit()
        app.invoke()
    }

    companion object {
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.start(Paths.get("stubs/backend/settings.json"), null)
            System.setProperty("app.server", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
