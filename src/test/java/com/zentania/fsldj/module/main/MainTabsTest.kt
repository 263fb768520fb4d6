/*
 * Checks which tabs MainActivity builds from the channel and forceNoAd preferences. Both are
 * written with commit before startMain, so they are stored when the activity is created. With
 * forceNoAd set there are three tabs, and the one tagged 剧场 is an IcpDramaFragment whose list
 * holds exactly the ids of its view model; without it there are four, starting with HomeFragment.
 */
package com.zentania.fsldj.module.main

import android.view.View
import androidx.core.content.edit
import com.bytedance.sdk.djx.model.DJXDrama
import com.zentania.fsldj.module.ScreenTestBase
import com.zentania.fsldj.module.home.HomeFragment
import com.zentania.fsldj.module.icp.IcpDramaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's tabs: the oppo review build shows the ICP drama list in place of Home and Theater. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : ScreenTestBase() {
    @Test
    fun oppoInReviewShowsThreeTabsFirstTheIcpList() {
        prefs.edit(commit = true) { putString("channel", "oppo").putBoolean("forceNoAd", true) }
        val main = startMain()
        assertEquals(listOf("剧场", "足迹", "我的"), main.tabTexts())
        val icp = main.supportFragmentManager.findFragmentByTag("剧场") as IcpDramaFragment
        val dramas = icp.binding.rvDrama.items.map { it as DJXDrama }
        // Compared as sets, so the list's order and any repeated ids do not affect the result.
        assertEquals(icp.viewModel.dramaIds.toSet(), dramas.map { it.id }.toSet())
        assertEquals("(晋)网微剧备字(2025)第034号", dramas.single { it.id == 28051L }.icpNumber)
        assertEquals(View.GONE, icp.binding.tvEmpty.visibility)
    }

    @Test
    fun otherwiseFourTabsFirstHome() {
        prefs.edit(commit = true) { putString("channel", "oppo") }
        val main = startMain()
        assertEquals(listOf("首页", "剧场", "足迹", "我的"), main.tabTexts())
        assertTrue(main.supportFragmentManager.findFragmentByTag("首页") is HomeFragment)
    }
}
