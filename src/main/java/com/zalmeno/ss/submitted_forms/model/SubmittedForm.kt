package com.zalmeno.ss.submitted_forms.model

import com.zalmeno.ss.theme.model.Theme
import com.zalmeno.ss.util.constants.DateFormat
import com.zalmeno.ss.util.extensions.toFormattedDate
import com.zalmeno.ss.util.extensions.toZonedDateTime

/**
 * Data class which represents an individual submitted form.
 *
 * @property title the title of the overall [SubmittedForm]
 * @property onActioned function called with the submission id by [onClick]
 */
data class SubmittedForm(
    val title: String,
    val theme: Theme,
    private val submittedDate: Long,
    private val submissionId: Int,
    val formId: String,
    val onActioned: (submissionID: Int) -> Unit
) {
    /**
     * Built once when the object is created and shown in the DateFormat.UK pattern.
     */
    val submittedText = "Submitted: ${submittedDate.toZonedDateTime().toFormattedDate(DateFormat.UK)}"

    /**
     * Lets callers act on the private submissionId without reading it.
     */
    fun onClick() {
        onActioned(submissionId)
    }
}
