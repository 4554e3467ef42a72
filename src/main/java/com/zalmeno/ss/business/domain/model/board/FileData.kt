/*
 * File reference with a required URL, an optional name and a FileType.
 */
package com.zalmeno.ss.business.domain.model.board

data class FileData(
    val name: String?,
    val url: String,
    val type: FileType
)
