/*
 * Links a customised data record to a tile by their ids.
 */
package com.zalmeno.ss.home.db

data class CustomisedDataTilesEntity(
    val customisedDataId: String?,
    val tileId: String?
)
