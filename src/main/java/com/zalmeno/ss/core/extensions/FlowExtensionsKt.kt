/*
 * Coroutine helpers: two read a flow's first value synchronously by blocking the calling thread in
 * runBlocking, and one launches work in a lifecycle scope with a given exception handler.
 */
package com.zalmeno.ss.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Blocks until the first emission; if the flow completes without emitting anything, first throws
 * NoSuchElementException.
 */
public fun <T> Flow<T>.toValue(): T {
    val res =
        runBlocking {
            first()
        }
    return res
}

/**
 * A StateFlow always holds a value, so this returns its current value, typed Any? because the star
 * projection gives no element type.
 */
public fun StateFlow<*>.toValueOrNull(): Any? {
    val res =
        runBlocking {
            firstOrNull()
        }
    return res
}

/**
 * Runs block in the owner's lifecycle scope; a failure goes to exceptionHandler instead of
 * crashing the app.
 */
public fun LifecycleOwner.launchSafely(
    exceptionHandler: CoroutineExceptionHandler,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch(exceptionHandler, block = block)
