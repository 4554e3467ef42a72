/*
 * Holds a submission key, an element type and a navigation entry. Every field has a default, and
 * the type defaults to UNKNOWN.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.core.elements.model.ElementType

data class FormSubmissionMetaDataEntity(
    val key: String = "",
    val type: ElementType = ElementType.UNKNOWN,
    val navigation: FormSubmissionNavigationEntity = FormSubmissionNavigationEntity()
)
