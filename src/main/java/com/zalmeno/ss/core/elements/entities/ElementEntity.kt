/*
 * Holds one element's data as an immutable value. Only id and order must be given. Every other
 * field defaults to null, except elementType, which defaults to ElementType.UNKNOWN. Because it is
 * a data class, equality and copy() cover all nineteen properties.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.core.elements.model.FormType

/**
 * A value built with only id and order has elementType UNKNOWN and every nested entity null, so
 * readers must handle each absent part.
 */
data class ElementEntity(
    val id: String,
    val order: Int,
    val text: String? = null,
    val title: String? = null,
    val placeholderText: String? = null,
    val consentMessage: String? = null,
    val videoUrl: String? = null,
    val imageUrl: String? = null,
    val icon: String? = null,
    val color: String? = null,
    val formId: String? = null,
    val action: ActionEntity? = null,
    val validation: ValidationEntity? = null,
    val divider: DividerEntity? = null,
    val elementType: ElementType = ElementType.UNKNOWN,
    val formType: FormType? = null,
    val pageId: String? = null,
    val acknowledgement: AcknowledgementEntity? = null,
    val formSubmissionMetaData: FormSubmissionMetaDataEntity? = null
)
