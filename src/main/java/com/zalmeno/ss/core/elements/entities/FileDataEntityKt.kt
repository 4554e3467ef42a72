/*
 * Turns a stored file entity into an attached-file item, using the given theme and action.
 */
package com.zalmeno.ss.core.elements.entities

import com.zalmeno.ss.news.model.AttachedFileItem
import com.zalmeno.ss.business.domain.model.board.FileData
import com.zalmeno.ss.theme.model.Theme

const val FILE_ID_COLUMN_NAME = "file_data"

fun FileDataEntity.toAttachedFile(
    theme: Theme,
    action: (FileData) -> Unit
) : AttachedFileItem {
    // Only name, url and type are copied into the FileData, so the entity id is not carried over.
    return AttachedFileItem(
        FileData(
            name = name,
            url = url,
            type = type
        ),
        theme,
        action
    )
}
