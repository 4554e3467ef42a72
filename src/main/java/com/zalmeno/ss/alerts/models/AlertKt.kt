/*
 * Builds a blank AlertPathData, tests whether path data has any field set, and maps alert models
 * to their cache classes. toAlertsCache also converts the nested path and organisation data, but
 * drops isUnread and the click callback.
 */
package com.zalmeno.ss.alerts.models

import com.zalmeno.ss.framework.datasource.cache.model.alerts.AlertsCache
import com.zalmeno.ss.framework.datasource.cache.model.alerts.AlertsPathCache
import com.zalmeno.ss.organisation.model.toOrganisationDetailsCache

/**
 * Every string is empty and notificationId is null, so isNotEmpty returns false for this value.
 */
fun defaultAlertsPathModel() =
  AlertPathData(
    path = "",
    link = "",
    code = "",
    url = "",
    id = "",
    notificationId = null,
    organisationCode = "",
    header = "",
    courseGroupKey = "",
    courseCode = ""
  )

/**
 * True if any listed field is non-empty; path and notificationId are not checked, so data with
 * only a path set still counts as empty.
 */
fun AlertPathData.isNotEmpty(): Boolean =
  (id.isNotEmpty() ||
      code.isNotEmpty() ||
      url.isNotEmpty() ||
      link.isNotEmpty() ||
      organisationCode.isNotEmpty() ||
      header.isNotEmpty() ||
      courseGroupKey.isNotEmpty() ||
      courseCode.isNotEmpty())

/**
 * organisationCode is stored in the cache's organisationId field.
 */
fun AlertPathData.toAlertsPathCache(): AlertsPathCache =
  AlertsPathCache(
    path = path,
    link = link,
    code = code,
    url = url,
    id = id,
    notificationId = notificationId,
    organisationId = organisationCode,
    header = header,
    courseGroupKey = courseGroupKey,
    courseCode = courseCode,
  )

fun Alert.toAlertsCache(): AlertsCache =
  AlertsCache(
    pathData = pathData.toAlertsPathCache(),
    processedTime = processedTime,
    title = title,
    body = body,
    type = type,
    colour = colour,
    id = id,
    organisationDetails = organisationDetails.toOrganisationDetailsCache(),
  )
