/*
 * Turns each entry of AVAILABLE_FILE_TYPES into a MIME type string, keeping one full list and one
 * holding only types that start with "image".
 */
package com.zalmeno.ss.framework.presentation.board

import com.zalmeno.ss.business.domain.model.board.AVAILABLE_FILE_TYPES
import app.filetype.toFileType
import app.filetype.toMimeType

object BoardFileTypes {
    val imageFileTypes = AVAILABLE_FILE_TYPES.map {
        it.toFileType().toMimeType()
    }.filter {
        it.startsWith("image")
    } as ArrayList<String>

    val fileTypes = AVAILABLE_FILE_TYPES.map {
        it.toFileType().toMimeType()
    } as ArrayList<String>
}
