/*
 * Callable that appends each ElementImageDataEntity it receives to the list given at construction,
 * so the caller sees every addition.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementImageDataEntity

internal class ElementImageDataAdder(
        private val elementImageData: MutableList<ElementImageDataEntity>
): (ElementImageDataEntity) -> Unit {

    override fun invoke(imageData: ElementImageDataEntity) {
        elementImageData.add(imageData)
    }

}
