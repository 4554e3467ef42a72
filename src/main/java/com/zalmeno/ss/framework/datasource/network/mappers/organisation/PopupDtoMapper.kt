/*
 * Stateless singleton function that converts a PopupDto into a PopupEntity by delegating to
 * toPopupEntity with the given client id.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation

import com.zalmeno.ss.popups.dto.PopupDto
import com.zalmeno.ss.popups.dto.toPopupEntity
import com.zalmeno.ss.popups.entities.PopupEntity

object PopupDtoMapper: (PopupDto, Int) -> PopupEntity {
    override fun invoke(popupDto: PopupDto, clientId: Int): PopupEntity {
        return popupDto.toPopupEntity(clientId)
    }
}
