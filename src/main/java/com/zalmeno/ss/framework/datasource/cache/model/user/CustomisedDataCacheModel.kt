/*
 * Groups one organisation's cached customisation: its id and code, surveys, primary and secondary
 * colours, and tile data with tile images.
 */
package com.zalmeno.ss.framework.datasource.cache.model.user

import com.zalmeno.ss.framework.datasource.cache.model.organisation.SurveyCache
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TileCacheModel
import com.zalmeno.ss.framework.datasource.cache.model.organisation.TileImageCache

/**
 * Colours are kept as plain strings, and tiles and their images sit in separate lists.
 */
data class CustomisedDataCacheModel(
    val organisationId: String,
    val organisationCode: String,
    val surveys: List<SurveyCache>,
    val primaryColour: String,
    val secondaryColour: String,
    val tileData: List<TileCacheModel>,
    val tileImages: List<TileImageCache>
)
