/*
 * Wraps a lambda as a LiveData Observer that passes each value on to it.
 */
package com.zalmeno.ss.framework.presentation.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function1<*, *> {
        return function
    }

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two adapters that wrap the same function are equal and share a hashCode, so a new wrapper
     * matches an existing registration.
     */
    override fun equals(other: Any?): Boolean {
        return (other is FunctionAdapter) && (other is Observer<*>) && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
