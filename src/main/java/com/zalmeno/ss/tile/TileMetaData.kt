package com.zalmeno.ss.tile

import com.zalmeno.ss.util.constants.TileTypeEnum

/**
 * TileMetaData - class for tile's information.
 * @param type - tile type.
 * @param payloadData - tile's data.
 */
data class TileMetaData(
  val type: TileTypeEnum,
  val payloadData: PayloadData,
)
