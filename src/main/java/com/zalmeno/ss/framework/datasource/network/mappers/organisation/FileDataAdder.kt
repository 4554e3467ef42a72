/*
 * Function object that appends each FileDataEntity passed to it onto the shared list it was built
 * with.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.FileDataEntity

internal class FileDataAdder(
    private val attachedFileData: MutableList<FileDataEntity>
): (FileDataEntity) -> Unit {

    override fun invoke(file: FileDataEntity) {
        attachedFileData.add(file)
    }

}
