/*
 * Holds one stored file's id, name, URL and file type.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.business.domain.model.board.FileType

data class FileDataEntity(
    val id: String,
    val name: String,
    val url: String,
    val type: FileType
)
