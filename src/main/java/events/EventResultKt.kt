package events

import timber.log.Timber
import com.zalmeno.ss.core.elements.state.ElementsScreenState

/**
 * Logs the outcome before calling back. Success receives state and failure receives failureState;
 * either may be null.
 */
fun dispatchEventResult(
    isSuccess: Boolean,
    state: ElementsScreenState?,
    failureState: ElementsScreenState?,
    eventName: String,
    success: (ElementsScreenState?) -> Unit,
    failure: (ElementsScreenState?) -> Unit
) {
    if (isSuccess) {
        Timber.d("Event Success: $eventName")
        success(state)
    } else {
        Timber.d("Event Failed: $eventName")
        failure(failureState)
    }
}
