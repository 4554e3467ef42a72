package com.zalmeno.ss.submitted_forms.entities

import com.zalmeno.ss.core.elements.entities.DividerEntity
import com.zalmeno.ss.core.elements.entities.ValidationEntity
import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.core.elements.model.FormType

/**
 * Only id, order and submittedValue are required. The rest default to null, ElementType.UNKNOWN or
 * FormType.ZALMENO_FORM.
 */
data class SubmittedElementEntity(
    val id: String,
    val order: Int,
    val title: String? = null,
    val startTitle: String? = null,
    val endTitle: String? = null,
    val divider: DividerEntity? = null,
    val validation: ValidationEntity? = null,
    val elementType: ElementType = ElementType.UNKNOWN,
    val formType: FormType = FormType.ZALMENO_FORM,
    val submittedValue: String,
)
