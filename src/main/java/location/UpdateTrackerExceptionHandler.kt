/*
 * Coroutine exception handler that logs an uncaught exception's message through Timber at error
 * level, prefixed with updateTracker.
 */
package location

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class UpdateTrackerExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    private val trackerTag = "updateTracker"

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the message is logged, without the stack trace.
        Timber.e("$trackerTag: ${exception.message}")
    }
}
