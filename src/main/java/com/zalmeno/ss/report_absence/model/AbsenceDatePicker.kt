package com.zalmeno.ss.report_absence.model

/**
 * The two dates of the form that open a date picker.
 */
enum class AbsenceDatePicker {
    START,
    RETURN
}
