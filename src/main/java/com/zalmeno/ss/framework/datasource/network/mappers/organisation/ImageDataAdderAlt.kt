package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ImageDataEntity

/**
 * Adder function
 *
 * Adds image data to list of Image Data
 *
 * @param imageData: receiver list of existing [ImageDataEntity]
 *
 * @return a function that adds a [ImageDataEntity] to the passed list
 * */
internal fun ImageDataAdderAlt(
    imageData: MutableList<ImageDataEntity>
): (ImageDataEntity) -> Unit = { addImageData ->
    imageData.add(addImageData)
}
