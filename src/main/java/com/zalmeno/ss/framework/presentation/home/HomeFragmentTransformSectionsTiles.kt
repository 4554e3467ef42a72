/*
 * Maps a tile to copyWithData using the first model and first image whose id matches the tile's
 * id. A lookup is null when its list is null or has no match, and copyWithData then decides the
 * result.
 */
package com.zalmeno.ss.framework.presentation.home

import com.zalmeno.ss.business.domain.extensions.copyWithData
import com.zalmeno.ss.business.domain.model.organisation.TileImage
import com.zalmeno.ss.business.domain.model.organisation.TileModel

internal class HomeFragmentTransformSectionsTiles(
    private val tileModels: List<TileModel>?,
    private val tileImages: List<TileImage>?
): (TileModel) -> TileModel? {

    override operator fun invoke(
        tile: TileModel
    ): TileModel? = tile.copyWithData(
        tileModels?.firstOrNull {
            it.id == tile.id
        },
        tileImages?.firstOrNull {
            it.id == tile.id
        }?.imageUrl
    )
}
