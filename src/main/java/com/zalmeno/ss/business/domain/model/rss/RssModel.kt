/*
 * Groups feed entries with an id and a lastUpdated string.
 */
package com.zalmeno.ss.business.domain.model.rss

data class RssModel(
    val id: String,
    val lastUpdated: String,
    val rssItems: List<RssListItemModel>
)
