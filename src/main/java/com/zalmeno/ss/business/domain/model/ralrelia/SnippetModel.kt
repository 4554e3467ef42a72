/*
 * Carries an item's descriptive fields, with publishedAt kept as a raw String and nested
 * ResourceIdModel and ThumbnailsModel.
 */
package com.zalmeno.ss.business.domain.model.ralrelia

data class SnippetModel(
    val channelId: String,
    val channelTitle: String,
    val description: String,
    val playlistId: String,
    val position: Int,
    val publishedAt: String,
    val resourceId: ResourceIdModel,
    val thumbnails: ThumbnailsModel,
    val title: String
)
