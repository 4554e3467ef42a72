/*
 * Pairs one element entity with the list of option data entities attached to it.
 */
package com.zalmeno.ss.core.elements.entities

data class ElementWithOptionsCrossRef(
    val element: ElementEntity,
    val elementOptions: List<OptionDataEntity>
)
