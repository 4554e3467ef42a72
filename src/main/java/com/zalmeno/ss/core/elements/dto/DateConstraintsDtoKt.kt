/*
 * Converts a date constraints DTO into an entity with non-null fields.
 */
package com.zalmeno.ss.core.elements.dto

import com.zalmeno.ss.core.elements.entities.DateConstraintsEntity
import com.zalmeno.ss.core.elements.model.ConstraintPeriod
import com.zalmeno.ss.core.elements.model.ConstraintType

/**
 * Each null field, whether explicit or unmatched in the JSON, becomes its UNKNOWN constant.
 */
fun DateConstraintsDto.toDateConstraintsEntity() = DateConstraintsEntity(
    type = this.type ?: ConstraintType.UNKNOWN,
    period = this.period ?: ConstraintPeriod.UNKNOWN
)
