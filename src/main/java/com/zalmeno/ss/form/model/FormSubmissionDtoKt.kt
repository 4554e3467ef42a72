/*
 * Normalises form value IDs and renders submissions as log text, logging each value separately
 * through Timber.
 */
@file:JvmName("FormSubmissionDtoKt")

package com.zalmeno.ss.form.model

import com.zalmeno.ss.analytics.models.toLog
import com.zalmeno.ss.core.elements.dto.toLog
import timber.log.Timber

/**
 * Removes the prefixes of element IDs from every form value.
 */
fun List<FormValueDto>.stripFormValueDtoIdPrefixes(): List<FormValueDto> =
    map { formValueDto ->
        formValueDto.stripIdPrefix()
    }

/**
 * Prefixes are tried once each, in the order FORM_, PAGE_, POPUP_, so "FORM_PAGE_x" becomes "x",
 * yet "PAGE_FORM_x" becomes "FORM_x".
 */
fun FormValueDto.stripIdPrefix(): FormValueDto =
    this.copy(
        id = id
            .removePrefix("FORM_")
            .removePrefix("PAGE_")
            .removePrefix("POPUP_")
    )

/**
 * Form values go to Timber immediately, one call each, and are left out of the returned string.
 */
fun FormSubmissionDto.toLog(): String {
    Timber.i("Form Values: \n")
    formValues.forEach { formValueDto ->
        Timber.i(formValueDto.toLog())
    }

    return "Sender email: $senderEmail" +
            "\nForward email: $forwardEmail" +
            "\nForm Id: $formId" +
            "\nForm Title: $formTitle" +
            "\nAcknowledgement: ${acknowledgement.toLog()}" +
            "\nSupport Metadata: ${supportMetadata?.toLog()}"
}
