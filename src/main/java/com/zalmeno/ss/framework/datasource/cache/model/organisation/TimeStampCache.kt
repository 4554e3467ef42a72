/*
 * Wraps one Int named utc, compared by value as a data class.
 */
package com.zalmeno.ss.framework.datasource.cache.model.organisation

data class TimeStampCache(
    val utc: Int,
)
