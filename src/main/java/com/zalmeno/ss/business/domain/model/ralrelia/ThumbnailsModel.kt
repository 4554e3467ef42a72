/*
 * Groups three image variants; every slot is non-null, so construction needs all three.
 */
package com.zalmeno.ss.business.domain.model.ralrelia

data class ThumbnailsModel(
    val default: DefaultModel,
    val high: HighModel,
    val medium: MediumModel
)
