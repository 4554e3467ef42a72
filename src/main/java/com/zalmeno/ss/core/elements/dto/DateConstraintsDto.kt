/*
 * Gson model of a date constraint's type and period.
 */
package com.zalmeno.ss.core.elements.dto

import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.elements.model.ConstraintPeriod
import com.zalmeno.ss.core.elements.model.ConstraintType

/**
 * The UNKNOWN defaults apply only when a key is absent; an explicit JSON null or an enum name Gson
 * cannot match still gives null.
 */
data class DateConstraintsDto(
    @SerializedName("type")
    val type : ConstraintType? = ConstraintType.UNKNOWN,
    @SerializedName("period")
    val period : ConstraintPeriod? = ConstraintPeriod.UNKNOWN
)
