/*
 * Pairs a tile image id with the URL of its image.
 */
package com.zalmeno.ss.home.db

data class TileImageEntity(
    val id: String?,
    val imageUrl: String?
)
