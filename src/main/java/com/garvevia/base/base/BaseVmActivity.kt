/*
 * Activity base that inflates its data binding from the generic argument of the class declaration.
 * The first type argument of the direct superclass that is a ViewDataBinding class is inflated and
 * set as content, with this activity as its lifecycle owner. A subclass that does not declare the
 * binding type directly gets no content, and reading binding then throws
 * UninitializedPropertyAccessException.
 */
package com.garvevia.base.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.analytics.BindingInflater
import java.lang.reflect.ParameterizedType

abstract class BaseVmActivity<T : ViewDataBinding> : ToolbarActivity() {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取当前类的泛型类型
        val type = javaClass.genericSuperclass
        val bindingType = (type as? ParameterizedType)?.actualTypeArguments?.find {
            it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)
        } as? Class<*>

        bindingType?.let {
            @Suppress("UNCHECKED_CAST")
            binding = BindingInflater.inflate(it, layoutInflater) as T
            // Goes through ToolbarActivity's override, so a toolbar in the binding is set up.
            setContentView(binding.root)
            binding.lifecycleOwner = this
        }
    }
}
