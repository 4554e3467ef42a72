package com.zalmeno.ss.permissions.models

/**
 * Start and end offsets of the coloured parts of the permission descriptions, one pair per colour.
 */
object PermissionSpans {
    val locationFrom = intArrayOf(0, 12)
    val locationTo = intArrayOf(11, 21)
    val notificationSpanFrom = intArrayOf(0, 12)
    val notificationSpanTo = intArrayOf(11, 25)
}
