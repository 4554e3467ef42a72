/*
 * Maps ValidationExtrasDto to its entity. Only the date constraints get a fallback, a default
 * DateConstraintsEntity, while type and period are passed through unchanged.
 */
package com.zalmeno.ss.core.elements.dto

import com.zalmeno.ss.core.elements.entities.DateConstraintsEntity
import com.zalmeno.ss.core.elements.entities.ValidationExtrasEntity

fun ValidationExtrasDto.toValidationExtrasEntity(): ValidationExtrasEntity {
    return ValidationExtrasEntity(
        dateConstraint = dateConstraints?.toDateConstraintsEntity() ?: DateConstraintsEntity(),
        type = type,
        period = period
    )
}
