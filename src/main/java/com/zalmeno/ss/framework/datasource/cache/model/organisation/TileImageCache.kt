/*
 * Pairs a tile id with its image URL; either may be null.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class TileImageCache(
    val id: String?,
    val imageUrl: String?,
)
