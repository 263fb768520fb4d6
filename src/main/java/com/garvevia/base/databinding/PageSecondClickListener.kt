package com.garvevia.base.databinding

import android.view.View
import ads.GdtAdUtils
import com.garvevia.base.page.BasePage

class PageSecondClickListener : View.OnClickListener {
    lateinit var page: BasePage

    override fun onClick(v: View) {
        GdtAdUtils.handleClick(page, BasePage.SECOND_CLICK)
    }
}
