/*
 * A coroutine exception handler, registered under the key passed in, that swallows every exception
 * it receives without rethrowing or reporting it.
 */
package app.imageloader

import coil.RealImageLoader
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ImageLoaderExceptionHandler(key: CoroutineExceptionHandler.Key, private val imageLoader: RealImageLoader) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are ignored
    }
}
