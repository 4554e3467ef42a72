/*
 * Stateless singleton that builds a PopupElementsEntity from a popup id and an element id, which
 * are passed positionally in that order.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.popups.entities.PopupElementsEntity

object PopupElementsFactory: (String, String) -> PopupElementsEntity{
    /**
     * Both ids are Strings, so swapped arguments still compile and give a wrong pairing.
     */
    override fun invoke(popupId: String, elementId: String): PopupElementsEntity {
        return PopupElementsEntity(popupId, elementId)
    }
}
