/*
 * Parcelable bundle of arguments for a directory screen: title, optional type, sort order, filter
 * settings and an optional notification id.
 */
package com.zalmeno.ss.directory.nav

import android.os.Parcelable
import com.zalmeno.ss.business.domain.model.organisation.DirectoryOrder
import com.zalmeno.ss.business.domain.model.organisation.FilterType
import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectoryNavExtras(
    val title: String,
    val type: String?,
    val order: DirectoryOrder,
    val filterType: FilterType,
    val filterPlaceholder: String?,
    val notificationId: String?,
) : Parcelable {
    /**
     * Builds extras from only a title and notification id, with no type, UNKNOWN order and no
     * filter.
     */
    constructor(
        title: String,
        notificationId: String?,
    ) : this(
        title = title,
        type = null,
        order = DirectoryOrder.UNKNOWN,
        filterType = FilterType.NONE,
        filterPlaceholder = null,
        notificationId = notificationId,
    )
}
