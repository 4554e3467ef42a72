/*
 * Links a customised data record to a tile image by their ids.
 */
package com.zalmeno.ss.home.db

data class CustomisedDataTileImagesEntity(
    val customisedDataId: String?,
    val tileImageId: String?
)
