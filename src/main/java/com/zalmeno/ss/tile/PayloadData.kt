/*
 * Holds the tile payload as a data class whose fields are all non-null, with enum values for
 * render type, directory order and filter. A companion factory builds a default instance, so
 * callers can get a PayloadData without supplying every field. As a data class it offers copy()
 * for changing single fields of that default, and its equality compares every field.
 */
package com.zalmeno.ss.tile

import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType

/**
 * Only email and roleAdminIds are var, so those two can be reassigned after construction; all
 * other fields are fixed once built.
 */
data class PayloadData(
    val url: String,
    val webRenderType: WebRenderType,
    val headerTitle: String,
    val headerImage: String,
    val headerVideoId: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val courseGroupKey: String,
    val channelId: String,
    val twitterId: String,
    val childMenuKey: String,
    val phoneNumber: String,
    var email: String,
    var roleAdminIds: List<String>,
    val directoryType: String,
    val orderBy: DirectoryOrder,
    val filterBy: FilterType,
    val filterPlaceholder: String,
    val pageId: String,
    val popupId: String,
    val flowchartId: String,
    val headerDescription: String,
    val submittedFormFilterId: String,
    val playlistId: String
){
    companion object {
        fun empty(): PayloadData {
            // Every string is blank, coordinates are 0.0, the list is empty and the enums take
            // UNKNOWN or NONE, so two calls return equal instances.
            return PayloadData(
                url = "",
                webRenderType = WebRenderType.UNKNOWN,
                headerTitle = "",
                headerImage = "",
                headerVideoId = "",
                name = "",
                address = "",
                latitude = 0.0,
                longitude = 0.0,
                courseGroupKey = "",
                channelId = "",
                twitterId = "",
                childMenuKey = "",
                phoneNumber = "",
                email = "",
                roleAdminIds = listOf(),
                directoryType = "",
                orderBy = DirectoryOrder.UNKNOWN,
                filterBy = FilterType.NONE,
                filterPlaceholder = "",
                pageId = "",
                popupId = "",
                flowchartId = "",
                headerDescription = "",
                submittedFormFilterId =  "",
                playlistId = ""
            )
        }
    }
}
