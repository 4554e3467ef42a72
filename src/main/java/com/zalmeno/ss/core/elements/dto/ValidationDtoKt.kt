/*
 * Maps a ValidationDto to a ValidationEntity. A null required becomes false, a null type becomes
 * UNKNOWN, and missing extras become a default ValidationExtrasEntity; present extras use their
 * own mapper.
 */
package com.zalmeno.ss.core.elements.dto

import com.zalmeno.ss.core.elements.entities.ValidationEntity
import com.zalmeno.ss.core.elements.entities.ValidationExtrasEntity
import com.zalmeno.ss.core.elements.model.ValidationType

fun ValidationDto.toValidationEntity(): ValidationEntity {
    return ValidationEntity(
        required = required ?: false,
        type = type ?: ValidationType.UNKNOWN,
        extras = extras?.toValidationExtrasEntity() ?: ValidationExtrasEntity()
    )
}
