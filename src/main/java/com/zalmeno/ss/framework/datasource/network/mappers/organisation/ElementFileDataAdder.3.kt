package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementFileDataEntity

/**
 * Adder function
 *
 * Adds Element File Data to a mutable list of Attached File Data.
 *
 * @param elementAttachedFileData: mutable list of existing [ElementFileDataEntity]
 *
 * @return a function that adds a [ElementFileDataEntity] to the passed list
 * */
internal fun ElementFileDataAdder(
    elementAttachedFileData: MutableList<ElementFileDataEntity>
): (ElementFileDataEntity) -> Unit = { addElementFileData ->
    elementAttachedFileData.add(addElementFileData)
}
