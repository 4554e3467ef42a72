/*
 * Holds a tile's raw type string and optional payload.
 */
package com.zalmeno.ss.tile.entities

class TileMetaDataEntity(
    val type: String? = null,
    val payloadData: PayloadDataEntity? = null,
)
