/*
 * Gson-bound navigation target of a form submission, holding an id and a navigation type that
 * default to empty and UNKNOWN.
 */
package com.zalmeno.ss.core.elements.dto

import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.elements.model.FormNavigationType

data class FormSubmissionNavigationDto(
    @SerializedName("id") val id: String? = "",
    @SerializedName("type") val type: FormNavigationType? = FormNavigationType.UNKNOWN,
)
