/*
 * Cached form of one alert; toAlertsListModel turns it into an Alert whose unread flow starts
 * false.
 */
package com.zalmeno.ss.framework.datasource.cache.model.alerts

import com.zalmeno.ss.organisation.cache.OrganisationDetailsCache

data class AlertsCache(
    val pathData: AlertsPathCache,
    val processedTime: String,
    val title: String,
    val body: String,
    val type: String,
    val colour: String,
    val id: String,
    val organisationDetails: OrganisationDetailsCache
)
