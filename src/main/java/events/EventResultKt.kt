package events

import timber.log.Timber
import com.zalmeno.ss.core.elements.state.ElementsScreenState

/**
 * Logs the outcome before calling back. onSuccess receives success and onFailure receives failure;
 * a null state is not handed on.
 */
fun dispatchEventResult(
    isSuccessful: Boolean,
    success: ElementsScreenState?,
    failure: ElementsScreenState?,
    loggingActionName: String,
    onSuccess: (ElementsScreenState) -> Unit,
    onFailure: (ElementsScreenState) -> Unit
) {
    if (isSuccessful) {
        Timber.d("Event Success: $loggingActionName")
        success?.let(onSuccess)
    } else {
        Timber.d("Event Failed: $loggingActionName")
        failure?.let(onFailure)
    }
}
