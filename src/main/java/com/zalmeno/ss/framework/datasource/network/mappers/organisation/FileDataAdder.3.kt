package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.FileDataEntity

/**
 * Adder function
 *
 * Adds Attached file data to list of Attached File Data
 *
 * @param attachedFileData: receiver list of existing [FileDataEntity]
 *
 * @return a function that adds a [FileDataEntity] to the passed list
 * */
internal fun FileDataAdder(
    attachedFileData: MutableList<FileDataEntity>
): (FileDataEntity) -> Unit = { addFileData ->
    attachedFileData.add(addFileData)
}
