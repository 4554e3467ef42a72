/*
 * Holds one image's pixel height and width together with its URL string.
 */
package com.zalmeno.ss.business.domain.model.ralrelia

data class DefaultModel(
    val height: Int,
    val url: String,
    val width: Int
)
