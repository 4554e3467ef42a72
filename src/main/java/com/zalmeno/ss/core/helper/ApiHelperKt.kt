package com.zalmeno.ss.core.helper

import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import app.state.UiResult

suspend fun executeApiCall(
    scope: CoroutineScope,
    exceptionHandler: CoroutineExceptionHandler,
    callback: suspend () -> Any,
) : UiResult<Any> {
    Timber.d("executeApiCall")
    // The exception handler joins the context, but callback failures are caught below before
    // reaching it.
    return withContext(scope.coroutineContext + exceptionHandler){
        try {
            UiResult.Success(
                data = callback()
            )
        } catch (exception : Throwable) {
            // Cancellation is rethrown; every other throwable from callback is logged and becomes
            // an Error. A null message becomes an empty string.
            if (exception is CancellationException) throw exception
            Timber.e(exception, "executeApiCall failed")
            UiResult.Error(
                error = exception.message.orEmpty()
            )
        }
    }
}
