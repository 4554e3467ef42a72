/*
 * Gson-bound holder of the key, element type and navigation target read for a form submission.
 */
package com.zalmeno.ss.core.elements.dto

import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.core.elements.model.ElementType

/**
 * The properties stay nullable, so the mapper still falls back when a value is null.
 */
data class FormSubmissionMetaDataDto(
   @SerializedName("key") val key: String? = "",
   @SerializedName("type") val elementType: ElementType? = ElementType.UNKNOWN,
   @SerializedName("navigation") val navigation: FormSubmissionNavigationDto? = FormSubmissionNavigationDto()
)
