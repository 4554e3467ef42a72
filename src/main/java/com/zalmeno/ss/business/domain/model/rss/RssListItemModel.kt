/*
 * Holds one feed entry's title, image, date and link, all as strings.
 */
package com.zalmeno.ss.business.domain.model.rss

data class RssListItemModel(
    val title: String,
    val image: String,
    val date: String,
    val link: String,
)
