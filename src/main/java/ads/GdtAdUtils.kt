package ads

import com.garvevia.base.page.BasePage
import web.WebViewActivity

/** Clicks on a page's link rows. */
object GdtAdUtils {
    /** Opens the row's address in the web page. */
    @JvmStatic
    fun handleClick(page: BasePage, url: String) {
        WebViewActivity.start(page.requireContext(), url)
    }
}
