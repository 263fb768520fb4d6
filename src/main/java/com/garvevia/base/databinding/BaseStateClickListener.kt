/*
 * Hands the agreement URL and the bound page to PageLinks.handleClick; page must be assigned
 * before any click, or lateinit access throws.
 */
package com.garvevia.base.databinding

import android.view.View
import web.PageLinks
import com.garvevia.base.base.AgreementBasePage
import com.garvevia.base.page.PrivacyListPage

class BaseStateClickListener : View.OnClickListener {
    lateinit var page: PrivacyListPage

    override fun onClick(v: View) {
        PageLinks.handleClick(page, AgreementBasePage.agreementUrl)
    }
}
