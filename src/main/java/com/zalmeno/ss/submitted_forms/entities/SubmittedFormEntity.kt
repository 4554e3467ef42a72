package com.zalmeno.ss.submitted_forms.entities

import com.zalmeno.ss.submitted_forms.model.SubmittedForm
import com.zalmeno.ss.theme.model.Theme

const val SUBMISSION_ID_COLUMN_NAME = "submission_id"

data class SubmittedFormEntity(
    val formID: String,
    val title: String,
    val submittedTimestamp: Long
) {
    /**
     * Declared outside the constructor, so it takes no part in equals, hashCode, copy or toString.
     * It stays 0 until assigned.
     */
    var submissionID: Int = 0
}

/**
 * Maps a [SubmittedFormEntity] to a [SubmittedForm] object, which is used within the UI and has some
 * formatted fields, for example the [SubmittedForm.submittedText] field.
 */
fun SubmittedFormEntity.toSubmittedForm(
    theme: Theme,
    onActioned: (submissionID: Int) -> Unit
): SubmittedForm {
    // The id is read now, so assigning submissionID later does not change this SubmittedForm.
    return SubmittedForm(
        title = title,
        theme = theme,
        submittedDate = submittedTimestamp,
        submissionId = submissionID,
        formId = formID,
        onActioned = { onActioned(it) }
    )
}
