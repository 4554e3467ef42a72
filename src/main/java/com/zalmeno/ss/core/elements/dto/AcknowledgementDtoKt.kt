/*
 * Turns an acknowledgement DTO into its entity and renders it as text for logging.
 */
@file:JvmName("AcknowledgementDtoKt")

package com.zalmeno.ss.core.elements.dto

import com.zalmeno.ss.core.elements.entities.AcknowledgementEntity

fun AcknowledgementDto.toAcknowledgementEntity(): AcknowledgementEntity {
    // A null message becomes an empty string, while both keys are copied even when null.
    return AcknowledgementEntity(
        emailKey = this.emailKey,
        message = this.message ?: "",
        consentKey = this.consentKey
    )
}

fun AcknowledgementDto.toLog(): String {
    val sb = StringBuilder()
    // Null fields print as the word null, so a DTO with only message set yields Email Key: null.
    sb.append("Email Key: ")
        .append(emailKey)
        .append("\n")
        .append("Message: ")
        .append(message)
        .append("\n")
        .append("Consent Key: ")
        .append(consentKey)
        .append("\n")
    return sb.toString()
}
