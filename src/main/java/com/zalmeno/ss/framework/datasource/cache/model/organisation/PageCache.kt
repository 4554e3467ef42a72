/*
 * Caches one page: its title, icon and ordered content items.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class PageCache(
  val contentItems: List<ContentItemCache>,
  val icon: String,
  val title: String)
