/*
 * Wraps a one-argument function as an androidx Observer that is also a FunctionAdapter. onChanged
 * hands each value straight to the function. Equality and hash codes come from the wrapped
 * function alone, so two adapters built around the same function instance match each other
 * wherever observers are compared.
 */
package app.ui.navigation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to a function and compares equal to any other
 * function adapter wrapping the same function.
 */
class FunctionObserverAdapter<T>(private val kind: Int, private val function: Function1<T?, Unit>) : Observer<T?>,
    FunctionAdapter {

    /**
     * Whatever kind holds, the value, null included, reaches function unchanged.
     */
    override fun onChanged(value: T?) {
        when (kind) {
            0 -> function(value)
            1 -> function(value)
            else -> function(value)
        }
    }

    override fun getFunctionDelegate(): Function1<T?, Unit> = function

    /**
     * Another object is equal only if it is both an Observer and a FunctionAdapter whose delegate
     * equals function. Anything else gives a null delegate, which never equals the non-null
     * function.
     */
    override fun equals(other: Any?): Boolean =
        when (kind) {
            0 -> function == (other as? Observer<T?>)?.let { it as? FunctionAdapter }?.getFunctionDelegate()
            1 -> function == (other as? Observer<T?>)?.let { it as? FunctionAdapter }?.getFunctionDelegate()
            else -> function == (other as? Observer<T?>)?.let { it as? FunctionAdapter }?.getFunctionDelegate()
        }

    /**
     * Hashes only function, so adapters that equals treats as the same also share a hash code.
     */
    override fun hashCode(): Int =
        when (kind) {
            0 -> function.hashCode()
            1 -> function.hashCode()
            else -> function.hashCode()
        }
}
