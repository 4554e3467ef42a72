/*
 * LiveData observer that passes each value, null included, to a wrapped function. Equality and
 * hash code follow that function, so two observers that wrap the same function instance compare
 * equal.
 */
package com.zalmeno.ss.framework.presentation.main

import androidx.lifecycle.Observer

class FunctionObserver<T : Any>(private val function: (T?) -> Unit) : Observer<T?> {

    override fun onChanged(t: T?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        return function == (other as? FunctionObserver<*>)?.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
