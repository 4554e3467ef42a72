/*
 * Holds one cached RSS feed: its id, update time and an optional item list.
 */
package com.zalmeno.ss.framework.datasource.cache.model.rss

data class RssCacheEntity(val id: String, val lastUpdated: String, val rssItems: List<RssCacheListItemEntity>?)
