/*
 * Adapts a Kotlin lambda into an androidx Observer that hands each changed value straight to that
 * lambda.
 */
package com.zalmeno.ss.framework.presentation.login

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping the same lambda, matching
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return (function == other.functionDelegate)
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
