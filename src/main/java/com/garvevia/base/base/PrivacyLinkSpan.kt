/*
 * Makes the two document titles in the privacy text clickable. linkIndex 0 opens the agreement URL
 * in WebViewActivity, and any other index opens the privacy URL.
 */
package com.garvevia.base.base

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import web.WebViewActivity

class PrivacyLinkSpan(
    val activity: BaseLaunchActivity,
    val linkIndex: Int
) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (linkIndex) {
            0 -> WebViewActivity.start(activity, AgreementBasePage.agreementUrl)
            else -> WebViewActivity.start(activity, AgreementBasePage.privacyUrl)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The base call applies the link color and underline; the underline is then switched off.
        ds.isUnderlineText = false
    }
}
