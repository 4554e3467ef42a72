/*
 * Gson-bound validation rule for an element: whether it is required, its type and optional extras.
 */
package com.zalmeno.ss.core.elements.dto

import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.elements.model.ValidationType

data class ValidationDto(
    @SerializedName("required") val required: Boolean? = false,
    @SerializedName("type") val type: ValidationType? = ValidationType.UNKNOWN,
    @SerializedName("extras") val extras: ValidationExtrasDto? = null
)
