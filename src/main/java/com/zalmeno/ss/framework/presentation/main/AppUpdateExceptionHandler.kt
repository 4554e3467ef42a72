/*
 * Catches exceptions left uncaught in coroutines whose context holds this element, under the key
 * passed in, and logs only their message at info level through Timber.
 */
package com.zalmeno.ss.framework.presentation.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class AppUpdateExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(
    key
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.i("app Update call has failed: ${exception.message}")
    }
}
