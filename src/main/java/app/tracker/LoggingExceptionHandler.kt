package app.tracker

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * An exception handler for use with the coroutine builders. Logs the message of any unhandled
 * exception, prefixed with [tag].
 */
class LoggingExceptionHandler(
  handler: CoroutineExceptionHandler.Key,
  val tag: String
) : AbstractCoroutineContextElement(handler), CoroutineExceptionHandler {
  /**
   * Only the message is logged, without a stack trace; a null message logs as "tag: null".
   */
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Timber.e("$tag: ${exception.message}")
  }
}
