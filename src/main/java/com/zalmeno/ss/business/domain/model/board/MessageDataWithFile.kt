/*
 * Pairs message text with exactly one file, given as a MessageFile.
 */
package com.zalmeno.ss.business.domain.model.board

data class MessageDataWithFile(
    val text: String,
    val file: MessageFile
)
