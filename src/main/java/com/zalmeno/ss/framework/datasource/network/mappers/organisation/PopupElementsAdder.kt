/*
 * Callback of type (PopupElementsEntity) -> Unit; each call appends one entity to the list given
 * at construction, keeping call order.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.popups.entities.PopupElementsEntity

class PopupElementsAdder(
    private val popupElements: MutableList<PopupElementsEntity>
): (PopupElementsEntity) -> Unit{
    override fun invoke(popupElement: PopupElementsEntity) {
        popupElements.add(popupElement)
    }
}
