/*
 * Sends form submissions through FormApi and turns each HTTP result into a screen state. Both
 * methods await the request, then give dispatchEventResult two states: a completion state that
 * wraps the triggering navigation action, and a failure state with an error message. Non-2xx
 * responses take the failure path, while transport exceptions thrown by the suspend call propagate
 * to the caller.
 */
package com.zalmeno.ss.form

import com.zalmeno.ss.core.elements.model.FormSubmissionNavigation
import com.zalmeno.ss.core.elements.state.ElementsScreenState
import com.zalmeno.ss.form.model.FormSubmissionDto
import events.dispatchEventResult

class FormSubmissionHandler(
    private val formApi: FormApi,
) {
    suspend fun submitForm(
        eventAction: FormSubmissionNavigation,
        dto: FormSubmissionDto,
        organisationCode: String,
        roleId: String,
        onSuccess: (ElementsScreenState) -> Unit,
        onFailure: (ElementsScreenState) -> Unit,
    ) {
        // The API key is left at its declared default; only the organisation, role and body are
        // passed.
        val request = formApi.submitForm(
            organisationCode = organisationCode,
            roleId = roleId,
            dto = dto,
        )

        dispatchEventResult(
            isSuccessful = request.isSuccessful(),
            success = ElementsScreenState.FormSubmissionCompleted(eventAction),
            failure = ElementsScreenState.FormSubmissionFailed(
                "Error: ${if (request.raw().message.isNullOrEmpty()) {
                    ""
                } else {
                    "${request.raw().message.orEmpty()}. "
                }}Unable to submit form.",
            ),
            loggingActionName = "Form Submission Action",
            onSuccess = onSuccess,
            onFailure = onFailure,
        )
    }

    suspend fun submitHubspotTechnicalSupportForm(
        eventAction: FormSubmissionNavigation,
        dto: FormSubmissionDto,
        onSuccess: (ElementsScreenState) -> Unit,
        onFailure: (ElementsScreenState) -> Unit,
    ) {
        // Uses the support endpoint, which takes no organisation or role, so only the body is
        // sent.
        val request = formApi.submitTechnicalSupportForm(dto = dto)

        dispatchEventResult(
            isSuccessful = request.isSuccessful(),
            success = ElementsScreenState.FormSubmissionCompleted(eventAction),
            failure = ElementsScreenState.FormSubmissionFailed(
                "Error: ${if (request.raw().message.isNullOrEmpty()) {
                    ""
                } else {
                    "${request.raw().message.orEmpty()}. "
                }}Unable to submit form.",
            ),
            loggingActionName = "Form Submission Action",
            onSuccess = onSuccess,
            onFailure = onFailure,
        )
    }
}
