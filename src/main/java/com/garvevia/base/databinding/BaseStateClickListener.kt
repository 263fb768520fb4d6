package com.garvevia.base.databinding

import android.view.View
import web.PageLinks
import com.garvevia.base.base.AgreementBasePage
import com.garvevia.base.page.BasePage

class BaseStateClickListener : View.OnClickListener {
    lateinit var page: BasePage

    override fun onClick(v: View) {
        PageLinks.handleClick(page, AgreementBasePage.agreementUrl)
    }
}
