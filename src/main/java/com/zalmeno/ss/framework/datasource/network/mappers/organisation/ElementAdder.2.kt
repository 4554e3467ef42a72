/*
 * Appends every element it is invoked with to the mutable list supplied at construction.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementEntity

class ElementAdder(private val elements: MutableList<ElementEntity>): (ElementEntity) -> Unit{
    override fun invoke(element: ElementEntity) {
        elements.add(element)
    }
}
