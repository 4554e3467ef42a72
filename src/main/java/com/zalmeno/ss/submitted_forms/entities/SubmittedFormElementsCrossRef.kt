package com.zalmeno.ss.submitted_forms.entities

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Loads a submission with its elements through submitted_form_elements. A submission without link
 * rows gets an empty list.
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
