package com.zalmeno.ss.core.extensions

import java.time.Instant
import java.time.ZoneId

/** True when the epoch-millisecond time lies more than one calendar month in the past. */
fun isOlderThanOneMonth(epochMillis: Long): Boolean {
    val monthAgo = Instant.now().atZone(ZoneId.systemDefault()).minusMonths(1).toInstant()
    return Instant.ofEpochMilli(epochMillis).isBefore(monthAgo)
}
