/*
 * Sets codes 0, 1 and 2 for text, PDF and image; subclasses must supply type.
 */
package com.zalmeno.ss.business.domain.model.board

sealed class MessageType {
    abstract val type: Int

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_PDF = 1
        const val TYPE_IMAGE = 2
    }
}
