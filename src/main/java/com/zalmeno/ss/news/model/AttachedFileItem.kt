package com.zalmeno.ss.news.model

import com.zalmeno.ss.business.domain.model.board.FileData
import com.zalmeno.ss.theme.model.Theme

/**
 * A file attached to an article or element, shown as a card in [theme]; a tap hands the file to
 * [action].
 */
data class AttachedFileItem(
    val fileData: FileData?,
    val theme: Theme,
    val action: (FileData) -> Unit
) {
    fun onClick(fileData: FileData?) {
        fileData?.let(action)
    }
}
