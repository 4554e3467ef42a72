/*
 * Maps a possibly null AcknowledgementEntity to the Acknowledgement model; a null receiver gives
 * null keys and an empty message.
 */
@file:JvmName("AcknowledgementEntityKt")

package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.form.model.Acknowledgement

internal fun AcknowledgementEntity?.toAcknowledgement(): Acknowledgement = Acknowledgement(
    emailKey = this?.emailKey,
    message = this?.message.orEmpty(),
    consentKey = this?.consentKey
)
