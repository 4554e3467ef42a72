/*
 * Describes one ordered section with its layout, tiles, parent column count and URL-bearing data.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class SectionCache(
    val id: String,
    val parentSectionColumnCount: Int,
    val itemLayout: ItemLayoutCache,
    val order: Int,
    val sectionData: SectionDataCacheModel,
    val sectionType: String,
    val tileModels: List<TileCacheModel>,
    val title: String
)
