/*
 * Describes one file by its name, MIME type and content string.
 */
package com.zalmeno.ss.business.domain.model.board

data class MessageFile(
    val name: String,
    val mimeType: String,
    val dataBase64: String
)
