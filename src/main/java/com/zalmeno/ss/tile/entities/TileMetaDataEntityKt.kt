/*
 * Converts a TileMetaDataEntity to TileMetaData, filling missing values with defaults.
 */
@file:JvmName("TileMetaDataEntityKt")

package com.zalmeno.ss.tile.entities

import com.zalmeno.ss.tile.PayloadData
import com.zalmeno.ss.tile.TileMetaData
import com.zalmeno.ss.tile.toPageType
import com.zalmeno.ss.util.constants.TileTypeEnum

fun TileMetaDataEntity.toTileMetaData(): TileMetaData {
    // A null type, or one toPageType maps to null, becomes UNKNOWN; a null payload becomes
    // PayloadData.empty().
    return TileMetaData(
        type = this.type?.toPageType() ?: TileTypeEnum.UNKNOWN,
        payloadData = this.payloadData?.toPayloadData() ?: PayloadData.empty(),
    )
}
