package com.zalmeno.ss.business.domain.model.ralrelia

/**
 * A channel's video list as the video search returns it, with the time it was stored.
 */
data class RalreLiaModel(
    val id: String,
    val kind: String,
    val etag: String,
    val items: List<ItemModel>,
    val pageInfo: PageInfoModel,
    val lastUpdated: String
)
