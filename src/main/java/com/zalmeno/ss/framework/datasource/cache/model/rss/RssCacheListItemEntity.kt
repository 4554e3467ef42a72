/*
 * Holds one cached feed entry, where only the image is required to be non-null.
 */
package com.zalmeno.ss.framework.datasource.cache.model.rss

data class RssCacheListItemEntity(val title: String?, val image: String, val date: String?, val link: String?)
