/*
 * Opens the tab tagged 足迹 and switches between its favourites page at tab 0 and its history page
 * at tab 1, finding each among the child fragments by type. History is seeded through watched
 * before the tab opens, so the history page already lists those dramas when it first shows. List
 * changes arrive through the adapter asynchronously, so the tests wait with awaitItems before
 * acting on rows that must already be laid out.
 */
package com.zentania.fsldj.module.record

import android.view.View
import android.widget.TextView
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.zentania.fsldj.R
import com.zentania.fsldj.data.bean.DramaWrap
import com.zentania.fsldj.module.ScreenTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Record tab: favourites and watch history, their empty views, favouring, unfavouring and clearing. */
@RunWith(RobolectricTestRunner::class)
class RecordFragmentTest : ScreenTestBase() {
    private lateinit var record: RecordFragment

    private fun openRecord() {
        record = startMain().tab("足迹") as RecordFragment
    }

    /** Taps the record tab at position; its page. */
    private inline fun <reified T> page(position: Int): T {
        record.binding.tabRecord.getTabAt(position)!!.view.performClick()
        settle()
        // single() fails when the page is absent or present twice, so the tap must have created
        // exactly one page of that type by this point.
        return record.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The user watched this drama: the SDK's detail widget records it in the history. */
    private fun watched(id: Long) {
        DJXSdk.factory().createDramaDetail(DJXWidgetDramaDetailParams.obtain(id, 3, null))
    }

    private fun titles(list: List<Any>) = list.map { (it as DramaWrap).djxDrama.title }

    @Test
    fun nothingRecordedShowsBothEmptyViews() {
        openRecord()
        assertEquals(View.VISIBLE, page<FavorFragment>(0).binding.llEmpty.visibility)
        val history = page<HistoryFragment>(1)
        assertEquals(View.VISIBLE, history.binding.llEmpty.visibility)
        assertEquals(View.GONE, history.binding.btnClear.visibility)
    }

    @Test
    fun favouredFromHistoryThenRemovedFromFavourites() {
        watched(29557)
        openRecord()
        val history = page<HistoryFragment>(1).binding
        assertEquals(listOf("迷雾码头"), titles(history.rvHistory.items))
        assertEquals(View.GONE, history.llEmpty.visibility)
        history.rvHistory.row(0).findViewById<View>(R.id.iv_favor).performClick()
        // Favouring changes an item in place rather than the list's size, so the wait is on the
        // first item's isFavor flag.
        history.rvHistory.awaitItems { (it[0] as DramaWrap).djxDrama.isFavor }

        val favor = page<FavorFragment>(0).binding
        favor.rvFavor.awaitItems { titles(it) == listOf("迷雾码头") }
        assertEquals(View.GONE, favor.llEmpty.visibility)
        favor.rvFavor.row(0).findViewById<View>(R.id.iv_favor).performClick()
        settle()
        assertTrue(favor.rvFavor.items.isEmpty())
        assertEquals(View.VISIBLE, favor.llEmpty.visibility)
        // The history tab is selected again before its list is awaited; the binding taken earlier
        // is reused for that list.
        page<HistoryFragment>(1)
        history.rvHistory.awaitItems { !(it[0] as DramaWrap).djxDrama.isFavor }
    }

    @Test
    fun clearingHistoryWaitsForTheConfirm() {
        watched(26592)
        watched(28364)
        openRecord()
        val history = page<HistoryFragment>(1).binding
        history.btnClear.performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定清空浏览记录", dialog.findViewById<TextView>(R.id.tvTip).text.toString())
        // Read right after the dialog opens, the two rows from the two watched calls show that the
        // clear button alone removes nothing.
        assertEquals("nothing is cleared before the confirm", 2, history.rvHistory.items.size)

        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        settle()
        assertEquals("记录已清空", ShadowToast.getTextOfLatestToast())
        history.rvHistory.awaitItems { it.isEmpty() }
        assertEquals(View.VISIBLE, history.llEmpty.visibility)
        assertEquals(View.GONE, history.btnClear.visibility)
    }
}
