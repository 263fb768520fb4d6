package com.garvevia.base.databinding

import android.view.View
import ads.GdtAdUtils
import com.garvevia.base.base.AgreementBasePage
import com.garvevia.base.page.BasePage

class BaseStateClickListener : View.OnClickListener {
    lateinit var page: BasePage

    override fun onClick(v: View) {
        GdtAdUtils.handleClick(page, AgreementBasePage.agreementUrl)
    }
}
