/*
 * Date constraint whose nullable type and period each default to their UNKNOWN value.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.core.elements.model.ConstraintPeriod
import com.zalmeno.ss.core.elements.model.ConstraintType

data class DateConstraintsEntity(
    val type: ConstraintType? = ConstraintType.UNKNOWN,
    val period: ConstraintPeriod? = ConstraintPeriod.UNKNOWN
)
