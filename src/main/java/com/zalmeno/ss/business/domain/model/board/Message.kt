/*
 * Holds one board message's text, file data, acknowledging user ids and its edited and deleted
 * flags.
 */
package com.zalmeno.ss.business.domain.model.board

data class Message(
    val id: String,
    val acknowledgementUserIds: List<String>,
    val createdDate: String,
    val edited: Boolean,
    val textContent: String,
    val fileData: FileData,
    val deleted: Boolean
)
