/*
 * Holds acknowledgement text with optional email and consent keys; only the message has no
 * default.
 */
package com.zalmeno.ss.core.elements.entities

data class AcknowledgementEntity(
    val emailKey: String? = null,
    val message: String,
    val consentKey: String? = null
)
