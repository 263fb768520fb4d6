/*
 * Drives MainActivity through Robolectric, with the base class's settle() advancing the main
 * looper after each action. One test taps the view whose text starts with 迷雾码头 and checks the page
 * it starts, the drama handed over through DramaDetailFragment's static fields and the enter-from
 * value. The other turns loading on, takes the activity through pause, stop, restart and resume,
 * then turns loading off and expects no QMUITipDialog still showing.
 */
package com.zentania.fsldj.module.home

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.zentania.fsldj.module.ScreenTestBase
import com.zentania.fsldj.module.theater.DramaDetailFragment
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zentania.fsldj.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The Home tab's draw feed: once the drama SDK has started, a tapped drama opens its detail page; its loading
 * dialog.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : ScreenTestBase() {
    @Test
    fun feedDramaOpensItsDetail() {
        val main = startMain()
        main.window.decorView.shownText("迷雾码头").performClick()
        val intent = startedPage(DramaDetailFragment::class.java)
        // The drama reaches the detail page through this static field, which the base class's
        // @Before clears, so a tap that set nothing fails at the !!.
        val drama = DramaDetailFragment.pendingDrama!!
        assertEquals("迷雾码头", drama.title)
        assertEquals(drama.index, intent.extras!!.get("duration"))
        assertEquals(DJXDramaEnterFrom.SKIT_MIXED, DramaDetailFragment.enterFrom)
    }

    @Test
    fun loadingDialogKeptOverALeaveAndReturnIsDismissedWhenLoadingEnds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val home = main.get().supportFragmentManager.findFragmentByTag("首页") as HomeFragment
        home.viewModel.setLoading(true)
        settle()
        // The lifecycle round trip falls between turning loading on and off, so the final check
        // covers a dialog shown before the activity stopped.
        main.pause().stop().restart().resume()
        settle()
        home.viewModel.setLoading(false)
        settle()
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<QMUITipDialog>().none { it.isShowing })
    }
}
