package web

import com.garvevia.base.page.PrivacyListPage

/** Clicks on a page's link rows. */
object PageLinks {
    /** Opens the row's address in the web page. */
    @JvmStatic
    fun handleClick(page: PrivacyListPage, url: String) {
        WebViewActivity.start(page.requireContext(), url)
    }
}
