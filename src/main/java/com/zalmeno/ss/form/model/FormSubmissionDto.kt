/*
 * Gson payload for a submitted form: required form ID, title, values and acknowledgement, plus
 * optional sender email, forward email and support metadata, all defaulting to null.
 */
package com.zalmeno.ss.form.model

import com.google.gson.annotations.SerializedName
import com.zalmeno.ss.analytics.models.SupportMetadata
import com.zalmeno.ss.core.elements.dto.AcknowledgementDto

/**
 * Each property maps to the JSON key of the same name.
 */
data class FormSubmissionDto(

    @SerializedName("senderEmail")
    val senderEmail: String? = null,

    @SerializedName("forwardEmail")
    val forwardEmail: String? = null,

    @SerializedName("formId")
    val formId: String,

    @SerializedName("formTitle")
    val formTitle: String,

    @SerializedName("formValues")
    val formValues: List<FormValueDto>,

    @SerializedName("acknowledgement")
    val acknowledgement: AcknowledgementDto,

    @SerializedName("supportMetadata")
    val supportMetadata: SupportMetadata? = null

)
