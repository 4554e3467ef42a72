package com.zalmeno.ss.core.elements.model

import com.google.gson.annotations.SerializedName

enum class ValidationType {
    @SerializedName("text") TEXT,
    @SerializedName("email") EMAIL,
    @SerializedName("telephone") TELEPHONE,
    @SerializedName("date") DATE,
    /**
     * The JSON value "time" maps to TIME_RANGE, not to a constant named TIME.
     */
    @SerializedName("time") TIME_RANGE,
    @SerializedName("consent") CONSENT,
    UNKNOWN
}
