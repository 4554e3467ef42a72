/*
 * Names the reference date of a constraint, with JSON names.
 */
package com.zalmeno.ss.core.elements.model

import com.google.gson.annotations.SerializedName

enum class ConstraintPeriod {

    @SerializedName("today")
    TODAY,

    @SerializedName("fixedDate")
    FIXED_DATE,

    UNKNOWN
}
