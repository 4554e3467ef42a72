/*
 * Gson model of one form element's answer: ID, title, element type and nullable value.
 */
package com.zalmeno.ss.form.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.elements.model.ElementType

data class FormValueDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("type")
    val type: ElementType,

    @SerializedName("value")
    val value: String?,

    @Expose(serialize = false)
    val isValid: Boolean
)
