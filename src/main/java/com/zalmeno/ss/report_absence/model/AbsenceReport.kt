package com.zalmeno.ss.report_absence.model

/**
 * The absence a parent reports, as it is posted to the server. Dates are epoch seconds.
 */
data class AbsenceReport(
    val childFirstName: String,
    val childLastName: String,
    val childClass: String,
    val yearGroup: String,
    val reason: String,
    val guardianEmail: String,
    val startDate: Long,
    val returnDate: Long
)
