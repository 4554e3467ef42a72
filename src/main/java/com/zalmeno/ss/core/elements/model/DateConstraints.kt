/*
 * Date rule combining a direction and a period; both default to UNKNOWN.
 */
package com.zalmeno.ss.core.elements.model

data class DateConstraints(
    val type: ConstraintType = ConstraintType.UNKNOWN,
    val period: ConstraintPeriod = ConstraintPeriod.UNKNOWN
)
