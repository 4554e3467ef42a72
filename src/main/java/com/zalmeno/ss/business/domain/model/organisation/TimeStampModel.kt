/*
 * Holds a single integer utc value, with no conversion or validation.
 */
package com.zalmeno.ss.business.domain.model.organisation

data class TimeStampModel(
    val utc: Int,
)
