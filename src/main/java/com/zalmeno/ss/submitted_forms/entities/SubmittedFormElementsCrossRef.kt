/*
 * Loads a submitted form together with its elements through the link table, then turns that joined
 * result into the domain model. Room fills the relation; the extension function then maps the form
 * and each element using callbacks and a theme supplied by the caller.
 */
package com.zalmeno.ss.submitted_forms.entities

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.zalmeno.ss.core.elements.model.FormInputElement
import com.zalmeno.ss.submitted_forms.model.SubmittedFormWithElements
import com.zalmeno.ss.theme.model.Theme

/**
 * Room matches the form's submission id column against the link table, then the link table's
 * element id against SubmittedElementEntity; a form with no link rows gets an empty list.
 */
data class SubmittedFormElementsCrossRef(
    @Embedded val submittedForm: SubmittedFormEntity,
    @Relation(
        entity = SubmittedElementEntity::class,
        parentColumn = SUBMITTED_FORM_ID_COLUMN_NAME,
        entityColumn = SUBMITTED_FORM_ELEMENT_ID_COLUMN_NAME,
        associateBy = Junction(
            SubmittedFormElementEntity::class,
            parentColumn = SUBMITTED_FORM_ID_COLUMN_NAME,
            entityColumn = SUBMITTED_FORM_ELEMENT_ID_COLUMN_NAME
        )
    )
    val elements: List<SubmittedElementEntity>
)

/**
 * Maps a [SubmittedFormElementsCrossRef] to [SubmittedFormWithElements] object, which ties a
 * [SubmittedForm] to a list of [FormInputElement]s.
 *
 * @return The [SubmittedFormWithElements] constructed from the joined tables.
 */
fun SubmittedFormElementsCrossRef.toSubmittedFormWithElements(
    submittedFormAction: (Int) -> Unit,
    elementMapping: (SubmittedElementEntity) -> FormInputElement<*>,
    theme: Theme
): SubmittedFormWithElements {
    /**
     * Elements are mapped one by one in list order by the caller's elementMapping, so the theme
     * here reaches only the form; the action lambda passes its Int argument on unchanged.
     */
    return SubmittedFormWithElements(
        submittedForm = this.submittedForm.toSubmittedForm(theme) { submittedFormAction(it) },
        elements = this.elements.map(elementMapping)
    )
}
