package com.zalmeno.ss.core.helper

import analytics.Analytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.state.UiResult

suspend fun executeApiCall(
    scope: CoroutineScope,
    exceptionHandler: CoroutineExceptionHandler,
    callback: suspend () -> Any,
) : UiResult<Any> {
    Analytics.log("executeApiCall")
    // The exception handler joins the context, but callback failures are caught below before
    // reaching it.
    return withContext(scope.coroutineContext + exceptionHandler){
        try {
            UiResult.Success(
                data = callback()
            )
        } catch (exception : Throwable) {
            // Every throwable from callback becomes an Error. A null message becomes an empty
            // string.
            UiResult.Error(
                message = exception.message.orEmpty()
            )
        }
    }
}
