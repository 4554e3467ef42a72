/*
 * Holds one content item's role, URLs and video id as immutable strings.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class ContentItemCache(
    val role: String,
    val url: String,
    val headerImageUrl: String,
    val videoId: String
)
