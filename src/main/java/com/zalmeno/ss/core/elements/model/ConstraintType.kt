/*
 * Direction of a date constraint, plus UNKNOWN without a JSON name.
 */
package com.zalmeno.ss.core.elements.model

import com.google.gson.annotations.SerializedName

enum class ConstraintType {

    @SerializedName("before")
    BEFORE,

    @SerializedName("after")
    AFTER,

    UNKNOWN

}
