/*
 * Turns support-form events into use-case jobs and keeps the last cached form in view state.
 * sendEvent picks the use case by event type, builds its job, and passes the job with its event to
 * launchJob from BaseViewModel. Results come back through handleNewData. SupportFormCallback lets
 * the form's fragment clear a message once it has been shown.
 */
package supportform

import com.zalmeno.ss.business.domain.model.support.SupportFactory
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.business.domain.state.StateMessageCallback
import com.zalmeno.ss.framework.presentation.common.BaseViewModel
import com.zalmeno.ss.framework.presentation.support.SupportFormFragment
import support.SupportInteractors
import supportstate.SupportStateEvent
import supportstate.SupportViewState

/** Keeps a support form in the cache and posts it to the support desk. */
class SupportFormViewModel(
    private val supportUseCases: SupportInteractors,
    val supportFormFactory: SupportFactory
) : BaseViewModel<SupportViewState>() {

    override fun createInitialState() = SupportViewState()

    /**
     * A result without a supportModel leaves the state untouched, so a response that carries only
     * a message does not wipe the stored form.
     */
    override fun handleNewData(data: SupportViewState) {
        data.supportModel?.let { setViewState(getCurrentViewStateOrNew().apply { supportModel = it }) }
    }

    fun sendEvent(event: StateEvent) {
        val job = when (event) {
            is SupportStateEvent.InsertToCache -> with(event.supportModel) {
                // The model's email may be null. orEmpty passes an empty string in its place, so
                // the form can still be stored.
                supportUseCases.insertSupportFormToCacheUseCase.insert(
                    firstName, lastName, email.orEmpty(), phoneNumber, schoolName, role, issue, event
                )
            }
            is SupportStateEvent.SupportFormRequest -> with(event) {
                // A submit from the form is stored through the same insert use case as
                // InsertToCache, but the fields are read straight from the event.
                supportUseCases.insertSupportFormToCacheUseCase.insert(
                    firstName, lastName, email, phone, schoolName, role, issue, event
                )
            }
            is SupportStateEvent.CacheToNetwork ->
                supportUseCases.postSupportFormToCacheUseCase.postSupportFormToNetwork(event.supportModel, event)
            else -> emitInvalidStateEvent(event)
        }
        // Whatever the chosen branch returned, including the result of the invalid-event call, is
        // launched under the event that produced it.
        launchJob(event, job)
    }
}

/** Takes the message the support form has shown off its view model's stack. */
class SupportFormCallback(private val fragment: SupportFormFragment) : StateMessageCallback {
    override fun removeMessageFromStack() {
        // Clears the message on the fragment's own view model, the one this screen shows.
        fragment.viewModel.clearStateMessage()
    }
}
