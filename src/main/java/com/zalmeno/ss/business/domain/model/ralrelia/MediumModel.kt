/*
 * Same fields as DefaultModel and HighModel; ThumbnailsModel stores it under medium.
 */
package com.zalmeno.ss.business.domain.model.ralrelia

data class MediumModel(
    val height: Int,
    val url: String,
    val width: Int
)
