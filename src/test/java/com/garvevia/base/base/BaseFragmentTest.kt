/*
 * Hosts a bare BaseFragment subclass in a FragmentActivity and runs runWithLoadingDialog with
 * suspend blocks that either wait 10 s or fail after 100 ms. The tests then advance the main
 * looper's clock and check which QMUITipDialogs are still showing. In one test the loading dialog
 * is cancelled mid-wait; in the other the fragment is removed before the failure.
 */
package com.garvevia.base.base

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** An action behind the loading dialog: cancelled, it ends with no error tip; failed, its tip shows for 2 s. */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    class Page : BaseFragment()

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and page;
     * commitNow attaches the page before the test body runs.
     */
    private val page = Page().also { activity.supportFragmentManager.beginTransaction().add(it, "page").commitNow() }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * ShadowDialog keeps every dialog ever shown, so the isShowing filter leaves only those still
     * on screen.
     */
    private fun shownTips() = ShadowDialog.getShownDialogs().filterIsInstance<QMUITipDialog>().filter { it.isShowing }

    @Test
    fun cancellingTheLoadingDialogShowsNoErrorTip() {
        page.runWithLoadingDialog("加载中") { delay(10_000) }
        idle(100)
        // single() fails unless exactly one tip, the loading dialog, is showing after 100 ms.
        shownTips().single().cancel()
        idle(3000)
        assertTrue(shownTips().isEmpty())
    }

    @Test
    fun failureAfterThePageLeftShowsItsTipOverTheActivity() {
        page.runWithLoadingDialog("加载中") {
            delay(100)
            error("加载失败")
        }
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        idle(200)
        // At 200 ms the 100 ms delay is over, and the loading dialog is still up beside the error
        // tip; both are expected gone 2000 ms later.
        assertEquals("the loading dialog and the error tip", 2, shownTips().size)
        idle(2000)
        assertTrue(shownTips().isEmpty())
    }
}
