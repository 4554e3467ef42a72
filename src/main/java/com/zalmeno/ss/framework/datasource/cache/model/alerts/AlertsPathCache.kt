/*
 * Cached navigation data for an alert; only notificationId may be null, and toAlertsPathModel maps
 * organisationId to organisationCode.
 */
package com.zalmeno.ss.framework.datasource.cache.model.alerts

data class AlertsPathCache(
    val path: String,
    val link: String,
    val code: String,
    val url: String,
    val id: String,
    val notificationId: String?,
    val organisationId: String,
    val header: String,
    val courseGroupKey: String,
    val courseCode: String
)
