/*
 * Groups a list of feed item models under one string id.
 */
package com.zalmeno.ss.consolidated_feed.models

data class BelbeVelModel(
    val id: String,
    val list: List<BelbeVelListModel>
)
