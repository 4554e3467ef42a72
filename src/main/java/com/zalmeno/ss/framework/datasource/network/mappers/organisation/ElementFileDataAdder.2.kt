/*
 * Callback of type (ElementFileDataEntity) -> Unit; each call appends its entity to the list given
 * at construction, in call order.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementFileDataEntity

class ElementFileDataAdder(private val elementAttachedFileData: MutableList<ElementFileDataEntity>): (ElementFileDataEntity) -> Unit {
    override fun invoke(elementFile: ElementFileDataEntity) {
        elementAttachedFileData.add(elementFile)
    }
}
