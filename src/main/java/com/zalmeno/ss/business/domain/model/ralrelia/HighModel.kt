/*
 * Same height, url and width fields as DefaultModel; ThumbnailsModel holds it under high.
 */
package com.zalmeno.ss.business.domain.model.ralrelia

data class HighModel(
    val height: Int,
    val url: String,
    val width: Int
)
