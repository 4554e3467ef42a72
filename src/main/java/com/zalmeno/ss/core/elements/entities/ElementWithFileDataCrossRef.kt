/*
 * Pairs one element entity with the list of file data entities attached to it.
 */
package com.zalmeno.ss.core.elements.entities

data class ElementWithFileDataCrossRef(
    val element: ElementEntity,
    val elementFileData: List<FileDataEntity>
)
