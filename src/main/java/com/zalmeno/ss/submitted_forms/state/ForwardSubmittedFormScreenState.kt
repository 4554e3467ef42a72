/*
 * Events the forward-submitted-form screen reacts to; only ForwardSubmissionClicked carries data,
 * the submission to forward.
 */
package com.zalmeno.ss.submitted_forms.state

import app.state.Identifiable
import com.zalmeno.ss.form.model.FormSubmissionDto
import java.util.UUID

sealed class ForwardSubmittedFormScreenState : Identifiable {

    /**
     * Data-class events get a new id per instance, while each object variant keeps a single id for
     * the whole process.
     */
    override val id: UUID = UUID.randomUUID()

    data class ForwardSubmissionClicked(val form: FormSubmissionDto) : ForwardSubmittedFormScreenState()

    object ForwardFormFailure : ForwardSubmittedFormScreenState()

    object ForwardFormSuccess : ForwardSubmittedFormScreenState()

    object SubmittedFormLoaded : ForwardSubmittedFormScreenState()
}
