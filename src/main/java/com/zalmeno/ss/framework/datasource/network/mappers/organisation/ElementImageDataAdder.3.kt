package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementImageDataEntity

/**
 * Adder function
 *
 * Adds Element Image Data to a mutable list of Element Image Data.
 *
 * @param elementImageData: mutable list of existing [ElementImageDataEntity]
 *
 * @return a function that adds a [ElementImageDataEntity] to the passed list
 * */
internal fun ElementImageDataAdder(
    elementImageData: MutableList<ElementImageDataEntity>
): (ElementImageDataEntity) -> Unit = { addElementImageData ->
    elementImageData.add(addElementImageData)
}
