/*
 * Appends each received ImageDataEntity to the list given at construction.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ImageDataEntity

class ImageDataAdder(private val imageData: MutableList<ImageDataEntity>): (ImageDataEntity) -> Unit {
    override fun invoke(imageData: ImageDataEntity) {
        // The parameter shadows the property of the same name, so this. selects the list.
        this.imageData.add(imageData)
    }
}
