/*
 * Wraps a Kotlin function as a LiveData Observer, passing each changed value to it.
 */
package com.zentania.fsldj.module.icp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val kind: Int, val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    /**
     * Equality and hash depend only on the wrapped function; kind is ignored, so wrappers of one
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return this.function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = this.function
}
