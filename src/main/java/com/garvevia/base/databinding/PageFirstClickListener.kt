/*
 * Passes the privacy URL and the bound page to PageLinks.handleClick; page must be set before
 * clicks.
 */
package com.garvevia.base.databinding

import android.view.View
import web.PageLinks
import com.garvevia.base.page.PrivacyListPage

class PageFirstClickListener : View.OnClickListener {
    lateinit var page: PrivacyListPage

    override fun onClick(v: View) {
        PageLinks.handleClick(page, PrivacyListPage.PRIVACY_URL)
    }
}
