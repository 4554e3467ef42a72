/*
 * Copies an Acknowledgement field by field into an AcknowledgementDto, keeping null keys as null.
 */
@file:JvmName("AcknowledgementKt")

package com.zalmeno.ss.form.model

import com.zalmeno.ss.core.elements.dto.AcknowledgementDto

fun Acknowledgement.toAcknowledgementDto(): AcknowledgementDto =
    AcknowledgementDto(
        emailKey = emailKey,
        message = message,
        consentKey = consentKey
    )
