/*
 * Pairs one element entity with the list of image data entities attached to it.
 */
package com.zalmeno.ss.core.elements.entities

data class ElementWithImageDataCrossRef(
    val element: ElementEntity,
    val elementImageData: List<ImageDataEntity>
)
