/*
 * Holds optional constraint settings for a validation; all three fields may be null, and
 * toValidationExtras replaces each null with UNKNOWN.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.core.elements.model.ConstraintPeriod
import com.zalmeno.ss.core.elements.model.ConstraintType

data class ValidationExtrasEntity(
    val dateConstraint: DateConstraintsEntity? = DateConstraintsEntity(),
    val type: ConstraintType? = ConstraintType.UNKNOWN,
    val period: ConstraintPeriod? = ConstraintPeriod.UNKNOWN
)
