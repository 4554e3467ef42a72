@file:JvmName("AlertsCacheEntityKt")

package com.zalmeno.ss.framework.datasource.cache.model.alerts

import com.google.android.gms.internal.measurement.s0_2
import com.zalmeno.ss.alerts.models.Alert
import com.zalmeno.ss.alerts.models.AlertPathData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Placeholder path with every string empty and notificationId null.
 */
fun defaultAlertsPathCache() = AlertsPathCache(
    path = "", link = "", code = "", url = "", id = "", notificationId = null,
    organisationId = "", header = "", courseGroupKey = "", courseCode = ""
)

/**
 * Each call creates a new expanded flow set to false. Every alert read from cache starts
 * unexpanded and shares no state with earlier copies.
 */
fun AlertsCache.toAlertsListModel() = Alert(
    pathData = pathData.toAlertsPathModel(),
    processedTime = processedTime,
    title = title,
    body = body,
    type = type,
    colour = colour,
    id = id,
    expanded = MutableStateFlow(false),
    organisationDetails = s0_2.R0(organisationDetails)
)

fun AlertsPathCache.toAlertsPathModel() = AlertPathData(
    path = path,
    link = link,
    code = code,
    url = url,
    id = id,
    notificationId = notificationId,
    organisationId = organisationId,
    header = header,
    courseGroupKey = courseGroupKey,
    courseCode = courseCode
)
