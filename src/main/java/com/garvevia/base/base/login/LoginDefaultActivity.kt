/*
 * Default login screen that maps the WeChat, QQ and agreement views from the binding's container
 * onto the views the base login activity declares.
 */
package com.garvevia.base.base.login

import android.os.Bundle
import android.widget.CheckedTextView
import android.widget.FrameLayout
import com.garvevia.base.databinding.ActivityLoginDefaultBinding
import viewext.StatusBar

open class LoginDefaultActivity : Hilt_LoginDefaultActivity<ActivityLoginDefaultBinding>() {

    /**
     * Marked final so subclasses cannot replace the bound views.
     */
    final override val loginByWechat: FrameLayout
        get() = container.loginByWechat

    final override val loginByQq: FrameLayout
        get() = container.loginByQq

    final override val agreement: CheckedTextView
        get() = container.loginAgreement

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBar.setTransparent(this)
    }

}
