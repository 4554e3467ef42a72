/*
 * Predicate for filter that keeps a tile only while its isHidden flag is false.
 */
package com.zalmeno.ss.framework.presentation.home

import com.zalmeno.ss.business.domain.model.organisation.TileModel

internal object HomeFragmentTransformSectionsTiles2: (TileModel) -> Boolean {
    override operator fun invoke(
        currentTile: TileModel
    ) =
        !currentTile.isHidden
}
