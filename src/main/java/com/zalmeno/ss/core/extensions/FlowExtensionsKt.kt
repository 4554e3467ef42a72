package com.zalmeno.ss.core.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * Blocks the calling thread until the first emission; an empty flow throws NoSuchElementException.
 */
public fun <T> Flow<T>.toValue(): T {
    val res =
        runBlocking {
            first()
        }
    return res
}

public fun StateFlow<*>.toValueOrNull(): Any? {
    val res =
        runBlocking {
            firstOrNull()
        }
    return res
}
