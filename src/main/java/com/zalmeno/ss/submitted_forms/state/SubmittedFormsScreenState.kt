/*
 * Events for the submitted-forms list screen: loading success or failure, and a tap carrying the
 * chosen form's numeric id.
 */
package com.zalmeno.ss.submitted_forms.state

import app.state.Identifiable
import java.util.UUID

sealed class SubmittedFormsScreenState : Identifiable {

    override val id: UUID = UUID.randomUUID()

    object SubmittedFormsLoaded : SubmittedFormsScreenState()

    object SubmittedFormsLoadingFailed : SubmittedFormsScreenState()

    data class SubmittedFormClicked(val submittedFormId: Int) : SubmittedFormsScreenState()
}
