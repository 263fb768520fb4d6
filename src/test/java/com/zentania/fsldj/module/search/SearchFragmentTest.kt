/*
 * Reaches the search page as a user does: a tap on the view whose text starts with 搜索 starts a
 * page, startedPage checks it hosts SearchFragment, and open creates it inside
 * FragmentAttachActivity. search types a keyword and fires IME_ACTION_SEARCH, the action the
 * keyboard's search key sends. Each test then checks which of the hot, result and no-match views
 * is visible.
 */
package com.zentania.fsldj.module.search

import android.view.View
import android.view.inputmethod.EditorInfo
import com.bytedance.sdk.djx.model.DJXDrama
import com.zentania.fsldj.module.ScreenTestBase
import com.zentania.fsldj.module.theater.DramaDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The search page, opened from Home: hot dramas, a keyword's results or the no-match notice, the empty keyword. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest : ScreenTestBase() {
    private fun openSearch(): SearchFragment {
        startMain().window.decorView.shownText("搜索").performClick()
        return open(startedPage(SearchFragment::class.java)) as SearchFragment
    }

    private fun SearchFragment.search(keyword: String) {
        binding.etSearch.setText(keyword)
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
    }

    @Test
    fun keywordShowsItsDramasOrTheNoMatchNotice() {
        val search = openSearch()
        val page = search.binding
        assertTrue("hot dramas are listed", page.rvHot.items.isNotEmpty())

        search.search("码头")
        // The results are read right after search's settle, while the no-match case below waits
        // for its list to empty through awaitItems.
        assertEquals(listOf("迷雾码头"), page.rvResult.items.map { (it as DJXDrama).title })
        assertEquals(View.GONE, page.llHot.visibility)
        assertEquals(View.VISIBLE, page.llResult.visibility)
        assertEquals(View.GONE, page.tvSearchEmpty.visibility)
        page.rvResult.row(0).performClick()
        startedPage(DramaDetailFragment::class.java)
        assertEquals("迷雾码头", DramaDetailFragment.pendingDrama!!.title)

        search.search("没有这部剧")
        assertEquals(View.VISIBLE, page.tvSearchEmpty.visibility)
        page.rvResult.awaitItems { it.isEmpty() }
    }

    @Test
    fun emptyKeywordAsksForOne() {
        val search = openSearch()
        // The empty keyword is still submitted through the search action, and must produce only
        // the toast.
        search.search("")
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertEquals("no results section without a search", View.GONE, search.binding.llResult.visibility)
    }
}
