/*
 * Extension functions that turn a parsed ElementDto into an ElementEntity. An id is built first,
 * then plain fields are copied and each nested DTO goes through its own mapper. The caller
 * supplies the position, prefix and context that the DTO does not carry.
 */
package com.zalmeno.ss.core.elements.dto

import com.zalmeno.ss.core.elements.entities.AcknowledgementEntity
import com.zalmeno.ss.core.elements.entities.ActionEntity
import com.zalmeno.ss.core.elements.entities.DividerEntity
import com.zalmeno.ss.core.elements.entities.ElementEntity
import com.zalmeno.ss.core.elements.entities.FormSubmissionMetaDataEntity
import com.zalmeno.ss.core.elements.entities.ValidationEntity
import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.core.elements.model.FormType

/**
 * Uses the DTO's own id when it is non-empty, otherwise builds a positional one. With prefix "p",
 * id "abc" gives "p_abc"; a null id at pageIndex 2, index 3 with no type gives "p_2.3_UNKNOWN".
 */
fun ElementDto.generateId(index: Int, pageIndex: Int, prefix: String): String {
    val elementId = this.id
    return if (!elementId.isNullOrEmpty()) {
        "${prefix}_${elementId}"
    } else {
        val typeName = this.elementType?.name ?: ElementType.UNKNOWN.name
        "${prefix}_${pageIndex}.${index}_${typeName}"
    }
}

fun ElementDto.toElementEntity(
    index: Int,
    pageIndex: Int,
    prefix: String,
    defaultTitle: String? = null,
    acknowledgement: AcknowledgementDto? = null,
    formType: FormType? = null
): ElementEntity {
    val generatedId = generateId(index, pageIndex, prefix)
    // A title on the DTO wins, and defaultTitle applies only when that title is null.
    val effectiveTitle = title ?: defaultTitle
    return ElementEntity(
        id = generatedId,
        order = index,
        text = text,
        title = effectiveTitle,
        placeholderText = placeholderText,
        consentMessage = consentMessage,
        videoUrl = videoUrl,
        imageUrl = imageUrl,
        icon = icon,
        color = color,
        formId = this.formId,
        action = action?.toActionEntity(),
        validation = validation?.toValidationEntity(),
        divider = divider?.toDividerEntity(),
        elementType = elementType ?: ElementType.UNKNOWN,
        formType = formType,
        pageId = this.pageId,
        acknowledgement = acknowledgement?.toAcknowledgementEntity(),
        formSubmissionMetaData = formSubmissionMetaData?.toFormSubmissionMetaDataEntity()
    )
}
