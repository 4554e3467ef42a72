/*
 * Carries only a message's text, with no file attached.
 */
package com.zalmeno.ss.business.domain.model.board

data class MessageData(
    val text: String
)
