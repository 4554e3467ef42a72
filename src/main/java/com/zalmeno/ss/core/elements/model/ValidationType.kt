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
    UNKNOWN;

    companion object {
        /**
         * The constant whose JSON name (its SerializedName, else its own name) is value; UNKNOWN
         * for any other.
         */
        fun fromString(value: String): ValidationType = entries.firstOrNull {
            (ValidationType::class.java.getField(it.name).getAnnotation(SerializedName::class.java)?.value ?: it.name) == value
        } ?: UNKNOWN
    }
}
