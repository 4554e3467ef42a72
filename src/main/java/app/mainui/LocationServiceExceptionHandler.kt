package app.mainui

import timber.log.Timber
import com.zalmeno.ss.framework.presentation.main.MainActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Exception handler for failing binding of [CurrentLocationService]. Activity is passed in so that
 * text can be added to the error.
 */
class LocationServiceExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val activity: MainActivity
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Only the activity's class name is reported; the exception itself is not included in the
     * message.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("Unable to bind CurrentLocationService to ${activity.localClassName}")
    }
}
