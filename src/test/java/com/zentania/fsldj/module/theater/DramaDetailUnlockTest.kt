package com.zentania.fsldj.module.theater

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import com.bytedance.sdk.djx.model.DJXDrama
import com.garvevia.base.base.FragmentAttachActivity
import com.zentania.fsldj.module.ScreenTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The detail page as FragmentAttachActivity hosts it: past the free episodes the next one is locked, and the app's
 * unlock listener unlocks it with its reward video.
 */
@RunWith(RobolectricTestRunner::class)
class DramaDetailUnlockTest : ScreenTestBase() {
    private fun openDetail(id: Long, total: Int): View {
        // the backend's configs, as the start cached them: the drama reward ad on (the short interval)
        prefs.edit().putString("configs",
            """{"service_configs":[{"key_name":"reward_ad_drama","is_delivery":true}],"store_configs":[]}""").commit()
        DramaDetailFragment.pendingDrama = DJXDrama().apply { this.id = id; this.total = total; index = 1 }
        return open(Intent(app, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", DramaDetailFragment::class.java.name)).requireActivity().window.decorView
    }

    /** Taps 下一集 until the first locked episode (the short interval leaves 3 free) and lets its reward video show. */
    private fun View.nextToFirstLocked() {
        repeat(3) { shownText("下一集").performClick() }
        settle(1000)
    }

    @Test
    fun rewardEarnedUnlocksAndPlaysTheEpisode() {
        val screen = openDetail(26592, 60)
        screen.nextToFirstLocked()
        shownEpisode(screen, "第3/60集")
        settle(16000)
        shownEpisode(screen, "第4/60集")
    }

    @Test
    fun rewardVideoClosedAtOnceLeavesTheEpisodeLocked() {
        val screen = openDetail(28364, 80)
        screen.nextToFirstLocked()
        screen.allViews.last { it is TextView && it.text == "Close" }.performClick()
        settle()
        assertEquals("短剧解锁失败", ShadowToast.getTextOfLatestToast())
        shownEpisode(screen, "第3/80集")
    }

    private fun shownEpisode(screen: View, text: String) = assertEquals(text, (screen.shownText("第") as TextView).text)
}
