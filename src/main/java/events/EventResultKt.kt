package events

import analytics.Analytics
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
        Analytics.log("Event Success: $eventName")
        success(state)
    } else {
        Analytics.log("Event Failed: $eventName")
        failure(failureState)
    }
}
