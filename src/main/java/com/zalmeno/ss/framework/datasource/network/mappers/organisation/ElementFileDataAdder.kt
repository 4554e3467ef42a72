/*
 * Callable that appends each ElementFileDataEntity it receives to the list supplied at
 * construction, so the caller's list grows in call order.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.core.elements.entities.ElementFileDataEntity

internal class ElementFileDataAdder(
    private val elementAttachedFileData: MutableList<ElementFileDataEntity>
): (ElementFileDataEntity) -> Unit {

    override fun invoke(attachedFileData: ElementFileDataEntity) {
        elementAttachedFileData.add(attachedFileData)
    }

}
