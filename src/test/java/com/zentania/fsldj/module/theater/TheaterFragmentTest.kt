/*
 * Opens the tab tagged 剧场, reads the category tab names and taps the third tab. It then checks
 * that each CategoryListFragment among the child fragments lists only dramas whose type equals its
 * category argument. Tapping the second row of the 悬疑 page must start the detail page, hand over
 * that same drama object and set the enter-from value to DRAMA_HOME.
 */
package com.zentania.fsldj.module.theater

import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams.DJXDramaEnterFrom
import com.zentania.fsldj.module.ScreenTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Theater tab: the SDK's categories become tabs, each page lists its category's dramas and opens one. */
@RunWith(RobolectricTestRunner::class)
class TheaterFragmentTest : ScreenTestBase() {
    @Test
    fun categoriesBecomeTabsEachWithItsDramas() {
        val theater = startMain().tab("剧场") as TheaterFragment
        val tabs = theater.binding.tabCategory
        val names = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("都市", "古装", "悬疑", "甜宠"), names)
        tabs.getTabAt(2)!!.view.performClick()
        settle()
        val pages = theater.childFragmentManager.fragments.filterIsInstance<CategoryListFragment>()
        // The set comparison needs one page for each category name after the tap, in whatever
        // order the fragment manager holds them.
        assertEquals(names.toSet(), pages.map { it.requireArguments().getString("category") }.toSet())
        for (page in pages) {
            val dramas = page.binding.rvDrama.items.map { it as DJXDrama }
            val category = page.requireArguments().getString("category")
            assertTrue(category, dramas.isNotEmpty() && dramas.all { it.type == category })
        }

        val list = pages.first { it.requireArguments().getString("category") == "悬疑" }.binding.rvDrama
        list.row(1).performClick()
        startedPage(DramaDetailFragment::class.java)
        assertEquals(list.items[1], DramaDetailFragment.pendingDrama)
        assertEquals(DJXDramaEnterFrom.DRAMA_HOME, DramaDetailFragment.enterFrom)
    }
}
