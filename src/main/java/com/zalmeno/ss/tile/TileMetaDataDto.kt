package com.zalmeno.ss.tile

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * TileMetaDataDto - class for tile's information.
 * @param type - tile type.
 * @param payloadData - tile's data.
 */
@Keep
data class TileMetaDataDto(
  @Expose @SerializedName("type")
  val type: String?,
  @Expose @SerializedName("payloadData")
  val payloadData: PayloadDataDto?,
)
