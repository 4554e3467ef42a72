/*
 * Function object that appends each ElementEntity it is called with to the caller's list, in call
 * order.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementEntity

internal class ElementAdder(
        private val elements: MutableList<ElementEntity>
): (ElementEntity) -> Unit {

    override fun invoke(element: ElementEntity) {
        elements.add(element)
    }

}
