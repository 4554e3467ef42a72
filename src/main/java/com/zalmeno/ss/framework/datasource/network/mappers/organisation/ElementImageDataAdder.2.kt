/*
 * Callback of type (ElementImageDataEntity) -> Unit that appends each received entity to the list
 * held from the constructor.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementImageDataEntity

/**
 * The list is stored, not copied, so the caller sees every addition.
 */
class ElementImageDataAdder(private val elementImageData: MutableList<ElementImageDataEntity>): (ElementImageDataEntity) -> Unit {
    override fun invoke(elementImage: ElementImageDataEntity) {
        elementImageData.add(elementImage)
    }
}
