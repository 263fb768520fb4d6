package com.garvevia.base.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding

/**
 * The main screen's base under the name its Hilt base extends: a data-binding screen (BaseVmActivity) where back
 * exits only when pressed twice within two seconds (CallbackDispatcher 0).
 */
abstract class MainActivity2<T : ViewDataBinding> : BaseVmActivity<T>() {
    var lastBackPressedTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { CallbackDispatcher(0, this@MainActivity2)(null) }
    }
}
