/*
 * Fragment base that inflates its data binding from the generic argument of the class declaration.
 * It finds the binding class the same way as BaseVmActivity and returns that root from
 * onCreateView, which is final here. When no binding class is found it falls back to the
 * superclass view, and binding stays uninitialized.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.analytics.BindingInflater
import java.lang.reflect.ParameterizedType

abstract class BaseVmFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type = javaClass.genericSuperclass
        val bindingType = (type as? ParameterizedType)?.actualTypeArguments?.find {
            it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)
        } as? Class<*>

        bindingType?.let {
            @Suppress("UNCHECKED_CAST")
            binding = BindingInflater.inflate(it, layoutInflater) as T
            // Uses the view lifecycle, so bound observers stop when the view is destroyed, even
            // while the fragment still exists.
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
