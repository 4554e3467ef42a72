/*
 * Pairs one submitted form entity with a list of element entities so they can be passed as one
 * value.
 */
package app.forms

import com.zalmeno.ss.submitted_forms.entities.SubmittedElementEntity
import com.zalmeno.ss.submitted_forms.entities.SubmittedFormEntity

data class PrepareSubmittedForm(
    val form: SubmittedFormEntity,
    val elements: List<SubmittedElementEntity>
)
