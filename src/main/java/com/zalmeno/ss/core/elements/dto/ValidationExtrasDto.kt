/*
 * Gson-bound extra settings for a validation: optional date constraints plus a constraint type and
 * period, each enum defaulting to UNKNOWN.
 */
package com.zalmeno.ss.core.elements.dto

import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.elements.model.ConstraintPeriod
import com.zalmeno.ss.core.elements.model.ConstraintType

data class ValidationExtrasDto(
    @SerializedName("dateConstraints") val dateConstraints: DateConstraintsDto? = null,
    @SerializedName("type") val type: ConstraintType? = ConstraintType.UNKNOWN,
    @SerializedName("period") val period: ConstraintPeriod? = ConstraintPeriod.UNKNOWN
)
