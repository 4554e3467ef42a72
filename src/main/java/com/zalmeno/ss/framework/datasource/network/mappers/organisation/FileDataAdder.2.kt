/*
 * Appends each FileDataEntity it is invoked with to the list supplied at construction, mutating
 * the caller's list.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.FileDataEntity

class FileDataAdder(private val attachedFileData: MutableList<FileDataEntity>) : (FileDataEntity) -> Unit{
    override fun invoke(fileData: FileDataEntity) {
        attachedFileData.add(fileData)
    }
}
