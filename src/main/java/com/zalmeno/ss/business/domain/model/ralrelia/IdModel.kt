/*
 * Pairs a kind string with a videoId; ItemModel carries it as its id.
 */
package com.zalmeno.ss.business.domain.model.ralrelia

data class IdModel(
    val kind: String,
    val videoId: String
)
