/*
 * Coroutine exception handler that logs the failure through Timber rather than passing it on.
 */
package com.zalmeno.ss.framework.presentation.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class PrefsExceptionHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logs only the message, with no stack trace; a null message shows as null.
        Timber.e("Add to app Prefs failed -> ${exception.message}")
    }
}
