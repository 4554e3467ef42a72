@file:JvmName("AlertsCacheEntityKt")

package com.zalmeno.ss.framework.datasource.cache.model.alerts

import com.zalmeno.ss.alerts.models.Alert
import com.zalmeno.ss.alerts.models.AlertPathData
import com.zalmeno.ss.organisation.model.toOrganisationDetails
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Placeholder path with every string empty and notificationId null.
 */
fun defaultAlertsPathCache() = AlertsPathCache(
    path = "", link = "", code = "", url = "", id = "", notificationId = null,
    organisationId = "", header = "", courseGroupKey = "", courseCode = ""
)

/**
 * Each call creates a new unread flow set to false. Every alert read from cache starts
 * read and shares no state with earlier copies.
 */
fun AlertsCache.toAlertsListModel() = Alert(
    pathData = pathData.toAlertsPathModel(),
    processedTime = processedTime,
    title = title,
    body = body,
    type = type,
    colour = colour,
    id = id,
    isUnread = MutableStateFlow(false),
    organisationDetails = organisationDetails.toOrganisationDetails()
)

fun AlertsPathCache.toAlertsPathModel() = AlertPathData(
    path = path,
    link = link,
    code = code,
    url = url,
    id = id,
    notificationId = notificationId,
    organisationCode = organisationId,
    header = header,
    courseGroupKey = courseGroupKey,
    courseCode = courseCode
)
