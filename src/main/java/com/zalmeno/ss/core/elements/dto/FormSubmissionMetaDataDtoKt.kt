/*
 * Maps form-submission DTOs to entities, replacing each null with an empty string, an UNKNOWN enum
 * value or a default navigation entity.
 */
package com.zalmeno.ss.core.elements.dto

import com.zalmeno.ss.core.elements.entities.FormSubmissionMetaDataEntity
import com.zalmeno.ss.core.elements.entities.FormSubmissionNavigationEntity
import com.zalmeno.ss.core.elements.model.ElementType
import com.zalmeno.ss.core.elements.model.FormNavigationType

/**
 * When navigation is present it is converted through toFormSubmissionNavigationEntity below;
 * otherwise a fresh default entity is used.
 */
fun FormSubmissionMetaDataDto.toFormSubmissionMetaDataEntity(): FormSubmissionMetaDataEntity {
    return FormSubmissionMetaDataEntity(
        key = this.key ?: "",
        type = this.elementType ?: ElementType.UNKNOWN,
        navigation = this.navigation?.toFormSubmissionNavigationEntity() ?: FormSubmissionNavigationEntity()
    )
}

fun FormSubmissionNavigationDto.toFormSubmissionNavigationEntity(): FormSubmissionNavigationEntity {
    return FormSubmissionNavigationEntity(
        id = this.id ?: "",
        type = this.type ?: FormNavigationType.UNKNOWN
    )
}
