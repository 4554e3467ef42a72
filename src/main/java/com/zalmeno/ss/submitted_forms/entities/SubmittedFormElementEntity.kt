/*
 * Defines the Room link table between a submission and its submitted elements, with one row per
 * pair; both foreign keys cascade, so updating or deleting a parent form or element updates or
 * removes its rows.
 */
package com.zalmeno.ss.submitted_forms.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * The composite primary key allows at most one row per submission–element pair, and its leading
 * column already indexes lookups by submission, so only the element column gets a separate index.
 */
@Entity(
    tableName = "submitted_form_elements",
    primaryKeys = ["submitted_form_element_id", "submitted_element_id"],
    indices = [
        Index(SUBMITTED_ELEMENT_ID_COLUMN_NAME)
    ],
    foreignKeys = [
        ForeignKey(
            entity = SubmittedFormEntity::class,
            parentColumns = [SUBMITTED_FORM_ID_COLUMN_NAME],
            childColumns = [SUBMITTED_FORM_ID_COLUMN_NAME],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = SubmittedElementEntity::class,
            parentColumns = [SUBMITTED_ELEMENT_ID_COLUMN_NAME],
            childColumns = [SUBMITTED_ELEMENT_ID_COLUMN_NAME],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class SubmittedFormElementEntity(
    @ColumnInfo(name = SUBMITTED_FORM_ID_COLUMN_NAME) val submissionId: Int,
    @ColumnInfo(name = SUBMITTED_ELEMENT_ID_COLUMN_NAME) val elementId: String
)
