/*
 * Groups the cached alerts list under one role and organisation code.
 */
package com.zalmeno.ss.framework.datasource.cache.model.alerts

data class AlertsCacheEntity(
    val role: String,
    val orgCode: String,
    val alertsList: List<AlertsCache>
)
