package com.garvevia.base.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding

/**
 * The main screen's base (Hilt_MainActivity extends it): a data-binding screen (BaseVmActivity) where back
 * exits only when pressed twice within two seconds (CallbackDispatcher 0).
 */
abstract class BaseMainActivity<T : ViewDataBinding> : BaseVmActivity<T>() {
    var lastBackPressedTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { CallbackDispatcher(0, this@BaseMainActivity)(null) }
    }
}
