package com.garvevia.base.databinding

import android.view.View
import web.PageLinks
import com.garvevia.base.page.BasePage

class PageThirdClickListener : View.OnClickListener {
    lateinit var page: BasePage

    override fun onClick(v: View) {
        PageLinks.handleClick(page, BasePage.PERSONAL_INFO_URL)
    }
}
