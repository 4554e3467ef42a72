/*
 * One entry of a RalreLiaModel items list, combining etag, kind, IdModel and SnippetModel.
 */
package com.zalmeno.ss.business.domain.model.ralrelia

data class ItemModel(
    val etag: String,
    val id: IdModel,
    val kind: String,
    val snippet: SnippetModel
)
