package com.garvevia.base.base

import androidx.databinding.ViewDataBinding

/** The main screen's base under the name its Hilt base extends: a data-binding screen (BaseVmActivity). */
abstract class MainActivity2<T : ViewDataBinding> : BaseVmActivity<T>()
