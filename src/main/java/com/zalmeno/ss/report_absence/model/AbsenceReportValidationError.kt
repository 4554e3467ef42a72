package com.zalmeno.ss.report_absence.model

/**
 * The form field a validation error belongs to; NONE when it belongs to none of them.
 */
enum class AbsenceReportValidationError {
    GUARDIAN_EMAIL,
    CHILD_FIRST_NAME,
    CHILD_LAST_NAME,
    CHILD_CLASS,
    YEAR_GROUP,
    REASON,
    START_DATE,
    RETURN_DATE,
    NONE
}
