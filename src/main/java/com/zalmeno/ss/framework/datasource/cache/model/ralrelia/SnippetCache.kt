/*
 * Immutable, non-null record of channel, text, playlist position and publish-time string, nesting
 * ResourceIdCache and ThumbnailsCache; copy() changes single fields.
 */
package com.zalmeno.ss.framework.datasource.cache.model.ralrelia

data class SnippetCache(
    val channelId: String,
    val channelTitle: String,
    val description: String,
    val playlistId: String,
    val position: Int,
    val publishedAt: String,
    val resourceId: ResourceIdCache,
    val thumbnails: ThumbnailsCache,
    val title: String
)
