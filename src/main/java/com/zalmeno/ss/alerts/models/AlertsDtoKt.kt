/*
 * Turns a received alert and its nested path into either the in-memory list model or the cache
 * entity. Each missing string becomes an empty one or a fixed fallback. The list model also takes
 * two callbacks: one sets the starting unread state from the notification id, and the other is
 * kept for when the alert is actioned. The notification id is the only path field left nullable.
 */
package com.zalmeno.ss.alerts.models

import com.zalmeno.ss.organisation.cache.OrganisationDetailsCache
import com.zalmeno.ss.framework.datasource.cache.model.alerts.AlertsCache
import com.zalmeno.ss.framework.datasource.cache.model.alerts.AlertsPathCache
import com.zalmeno.ss.framework.datasource.cache.model.alerts.defaultAlertsPathCache
import com.zalmeno.ss.organisation.dto.OrganisationDetailsDto
import kotlinx.coroutines.flow.MutableStateFlow
import com.zalmeno.ss.organisation.model.toOrganisationDetails

/**
 * The unread callback runs once here, while the actioned callback is only stored on the model and
 * not called.
 */
fun AlertsDto.toAlertsListModel(
    calculateIsUnread: (notificationId: String?) -> Boolean,
    onAlertsActioned: (alertActionedOn: Alert) -> Unit
): Alert {
    // A missing path object becomes the default path model, so the list model always carries path
    // data.
    val pathData = pathData?.toAlertsPathModel() ?: defaultAlertsPathModel()
    val processedTime = processedTime ?: ""
    val title = title ?: ""
    val body = body ?: ""
    val type = type ?: ""
    val colour = colour ?: ""
    val id = id ?: ""
    // The local pathData hides the property, so this. reaches the raw and possibly null path, and
    // the callback then receives null. The result seeds a MutableStateFlow so the unread state can
    // change later.
    val isUnread = MutableStateFlow(calculateIsUnread(this.pathData?.notificationId))
    val organisationDetails = organisationDetails.toOrganisationDetails()
    return Alert(
        pathData = pathData,
        processedTime = processedTime,
        title = title,
        body = body,
        type = type,
        colour = colour,
        id = id,
        isUnread = isUnread,
        organisationDetails = organisationDetails,
        onAlertsActioned = onAlertsActioned,
    )
}

fun AlertsDto.toAlertsCache(): AlertsCache {
    val pathData = pathData?.toAlertsPathCache() ?: defaultAlertsPathCache()
    val processedTime = processedTime ?: ""
    val title = title ?: ""
    val body = body ?: ""
    val type = type ?: ""
    val colour = colour ?: ""
    val id = id ?: ""
    val organisationDetails: OrganisationDetailsDto? = organisationDetails
    // Each organisation field falls back on its own: a payload with a name but no code keeps its
    // name and gets the fixed code.
    val organisationDetailsCache =
        OrganisationDetailsCache(
            code = organisationDetails?.code?.let { it } ?: "SSSCO",
            name = organisationDetails?.name?.let { it } ?: "Bright Campus",
            color = organisationDetails?.color?.let { it } ?: "#1561AE",
            schoolThumbnail = organisationDetails?.schoolThumbnail?.let { it } ?: ""
        )
    return AlertsCache(
        pathData = pathData,
        processedTime = processedTime,
        title = title,
        body = body,
        type = type,
        colour = colour,
        id = id,
        organisationDetails = organisationDetailsCache
    )
}

fun AlertsPath.toAlertsPathCache(): AlertsPathCache {
    val path = path ?: ""
    val mLink = link ?: ""
    val mCode = code ?: ""
    val mUrl = url ?: ""
    val mId = id ?: ""
    // Kept nullable, unlike the other fields, which become empty strings.
    val mNotificationId = notificationId
    val organisationCode = organisationCode ?: ""
    val header = header ?: ""
    val courseGroupKey = courseGroupKey ?: ""
    val courseCode = courseCode ?: ""
    return AlertsPathCache(
        path,
        mLink,
        mCode,
        mUrl,
        mId,
        mNotificationId,
        organisationCode,
        header,
        courseGroupKey,
        courseCode
    )
}

fun AlertsPath.toAlertsPathModel(): AlertPathData {
    val path = this.path ?: ""
    val mLink = this.link ?: ""
    val mCode = this.code ?: ""
    val mUrl = this.url ?: ""
    val mId = this.id ?: ""
    val mNotificationId = this.notificationId
    val organisationCode = this.organisationCode ?: ""
    val header = this.header ?: ""
    val courseGroupKey = this.courseGroupKey ?: ""
    val courseCode = this.courseCode ?: ""
    return AlertPathData(
        path,
        mLink,
        mCode,
        mUrl,
        mId,
        mNotificationId,
        organisationCode,
        header,
        courseGroupKey,
        courseCode
    )
}
