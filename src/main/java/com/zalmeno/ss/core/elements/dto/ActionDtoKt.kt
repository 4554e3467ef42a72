/*
 * Maps action DTOs to entities: toActionEntity hands its nested data to toActionDataEntity, which
 * in turn hands tile metadata to toTileMetaDataEntity.
 */
package com.zalmeno.ss.core.elements.dto

import com.zalmeno.ss.core.elements.entities.ActionDataEntity
import com.zalmeno.ss.core.elements.entities.ActionEntity
import com.zalmeno.ss.core.elements.model.ActionType
import com.zalmeno.ss.tile.toTileMetaDataEntity

/**
 * Copies every field unchanged, nulls included; only tileMetaData is converted, and it stays null
 * when absent.
 */
fun ActionDataDto.toActionDataEntity() = ActionDataEntity(
    phoneNumber = this.phoneNumber,
    email = this.email,
    pageId = this.pageId,
    url = this.url,
    popupId = this.popupId,
    tileMetaData = this.tileMetaData?.toTileMetaDataEntity()
)

/**
 * A missing type falls back to UNKNOWN and missing data to a no-argument ActionDataEntity, so
 * neither field is null.
 */
fun ActionDto.toActionEntity() = ActionEntity(
    type = this.type ?: ActionType.UNKNOWN,
    data = this.data?.toActionDataEntity() ?: ActionDataEntity()
)
