/*
 * Holds optional validation settings; every field defaults, so ValidationExtras() gives UNKNOWN
 * type and period.
 */
package com.zalmeno.ss.core.elements.model

data class ValidationExtras(
    val dateConstraint: DateConstraints = DateConstraints(),
    val type: ConstraintType = ConstraintType.UNKNOWN,
    val period: ConstraintPeriod = ConstraintPeriod.UNKNOWN
)
