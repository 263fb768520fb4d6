package com.zentania.fsldj.module.home

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.zentania.fsldj.module.ScreenTestBase
import com.zentania.fsldj.module.theater.DramaDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Home tab's draw feed: once the drama SDK has started, a tapped drama opens its detail page. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : ScreenTestBase() {
    @Test
    fun feedDramaOpensItsDetail() {
        val main = startMain()
        main.window.decorView.shownText("迷雾码头").performClick()
        val intent = startedPage(DramaDetailFragment::class.java)
        val drama = DramaDetailFragment.pendingDrama!!
        assertEquals("迷雾码头", drama.title)
        assertEquals(drama.index, intent.extras!!.get("duration"))
        assertEquals(DJXDramaEnterFrom.SKIT_MIXED, DramaDetailFragment.enterFrom)
    }
}
