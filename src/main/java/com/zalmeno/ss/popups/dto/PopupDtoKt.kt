/*
 * Maps popup DTOs to entities and puts default objects in place of metadata or exit button data
 * that is missing. toPopupEntity passes the DTO's own id, which may be null, and the popup's index
 * to generateId.
 */
@file:JvmName("PopupDtoKt")

package com.zalmeno.ss.popups.dto

import com.zalmeno.ss.core.elements.generateId
import com.zalmeno.ss.popups.entities.PopupEntity
import com.zalmeno.ss.popups.entities.ExitButtonData
import com.zalmeno.ss.popups.entities.PopupMetadata

fun PopupDto.toPopupEntity(index: Int): PopupEntity {
    val id = generateId(this.id, index)
    val metaData = this.metaData?.toPopupMetaDataEntity() ?: PopupMetadata()
    return PopupEntity(
        id = id,
        isFinalPopup = false,
        metaData = metaData
    )
}

/**
 * Passes title and isFinalPopup through unchanged, and a null exitButtonData becomes a default
 * ExitButtonData().
 */
fun PopupMetaDataDto.toPopupMetaDataEntity(): PopupMetadata {
    return PopupMetadata(
        title = title,
        isFinalPopup = isFinalPopup,
        exitButton = exitButtonData?.toExitButtonDataEntity() ?: ExitButtonData()
    )
}

fun ExitButtonDataDto.toExitButtonDataEntity(): ExitButtonData {
    return ExitButtonData(
        title = title,
        color = color
    )
}
