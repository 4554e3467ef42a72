package com.zalmeno.ss.submitted_forms.model

import com.zalmeno.ss.core.elements.model.FormInputElement

/**
 * Data class to tie a single [SubmittedForm] to a potential multitude of [FormInputElement]s.
 *
 * @property submittedForm the relative [SubmittedForm]
 * @property elements the list of [FormInputElement]s that tie to the [submittedForm]
 */
data class SubmittedFormWithElements(
    val submittedForm: SubmittedForm,
    val elements: List<FormInputElement<*>>
)
