/*
 * Appends each PopupEntity it is invoked with to the customPopups list that the caller passes in.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.popups.entities.PopupEntity

class PopupAdder(
    private val customPopups: MutableList<PopupEntity>
): (PopupEntity) -> Unit{
    override fun invoke(popup: PopupEntity) {
        customPopups.add(popup)
    }
}
