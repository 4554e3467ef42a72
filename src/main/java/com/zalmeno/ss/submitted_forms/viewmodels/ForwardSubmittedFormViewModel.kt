/*
 * Loads one stored submission from the local database and rebuilds each input element with its
 * saved value. It turns the result into a payload that can be forwarded by e-mail. getForm runs on
 * an IO scope, fills the inherited elements list in display order, stores the payload in form,
 * then pushes SubmittedFormLoaded. forwardClicked takes that payload with the current forwardEmail
 * value and emits it in a state. forwardSubmission sends a given payload through the API in the
 * background. getForm must finish before forwardClicked is called, since reading the unset
 * lateinit form throws.
 */
package com.zalmeno.ss.submitted_forms.viewmodels

import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.dto.AcknowledgementDto
import com.zalmeno.ss.core.elements.model.castFormInputForFormSubmission
import com.zalmeno.ss.core.elements.model.FormInputElement
import com.zalmeno.ss.core.elements.model.setSubmittedValue
import com.zalmeno.ss.core.ui.StateViewModel
import com.zalmeno.ss.form.FormApi
import com.zalmeno.ss.form.model.FormSubmissionDto
import com.zalmeno.ss.form.model.FormValueDto
import com.zalmeno.ss.form.model.stripFormValueDtoIdPrefixes
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao
import com.zalmeno.ss.submitted_forms.entities.toFormInputElement
import com.zalmeno.ss.submitted_forms.entities.toSubmittedFormWithElements
import com.zalmeno.ss.submitted_forms.state.ForwardSubmittedFormScreenState
import com.zalmeno.ss.theme.model.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ForwardSubmittedFormViewModel(
    private val submittedFormDao: SubmittedFormDao,
    internal val elementDao: ElementDao,
    private val formApi: FormApi
) : StateViewModel<FormInputElement<*>, ForwardSubmittedFormScreenState>() {
    private val superVisorJob = SupervisorJob()
    private val backgroundScope = CoroutineScope(Dispatchers.IO + superVisorJob)
    /**
     * Holds the address as typed, starting empty; forwardClicked reads it at the moment of the
     * click.
     */
    val forwardEmail = MutableStateFlow("")

    private lateinit var form: FormSubmissionDto

    fun forwardSubmission(form: FormSubmissionDto) {
        backgroundScope.launch {
            // Fire-and-forget: nothing here observes the result or pushes a state after the call.
            formApi.forwardForm(dto = form)
        }
    }

    /** The forward button: the loaded submission goes to the fragment with the e-mail typed. */
    fun forwardClicked() {
        // copy keeps the form id, title and values built in getForm and replaces only the forward
        // address.
        states.add(ForwardSubmittedFormScreenState.ForwardSubmissionClicked(form.copy(forwardEmail = forwardEmail.value)))
        successUpdate("Forward clicked")
    }

    fun getForm(submissionId: Int, theme: Theme) {
        backgroundScope.launch {
            val submittedFormWithElementData = submittedFormDao.getSubmittedFormWithElements(submissionId).toSubmittedFormWithElements(
                { },
                { entity ->
                    val element = entity.toFormInputElement(
                        elementDao.getElementsWithOptionDataElementsSync(entity.id),
                        theme
                    )
                    // Set after conversion so the rebuilt element carries the value saved with
                    // this submission.
                    element.setSubmittedValue(entity.submittedValue)
                    element
                },
                theme
            )

            // Sorting by order gives display order, e.g. orders 3, 1, 2 end as 1, 2, 3; formValues
            // below are built from this sorted list, so they follow the same order.
            elements.addAll(submittedFormWithElementData.elements.sortedBy { it.order })
            form = FormSubmissionDto(
                formId = submittedFormWithElementData.submittedForm.formId,
                formTitle = submittedFormWithElementData.submittedForm.title,
                formValues = elements.map { FormValueDto(it.id, it.formattedTitle, it.elementType, it.castFormInputForFormSubmission(), it.isValid) }
                    .stripFormValueDtoIdPrefixes(),
                acknowledgement = AcknowledgementDto()
            )
            // Emitted only after form is assigned, so a forward click made after this state sees
            // it set.
            states.add(ForwardSubmittedFormScreenState.SubmittedFormLoaded)
            successUpdate("Success")
        }
    }
}
