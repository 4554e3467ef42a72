package com.zalmeno.ss.digital_tests.data

/**
 * The orders the digital results list can be sorted in.
 */
enum class ResultSort {
    IS_CPD,
    COURSE_NAME,
    SCORE,
    SUBMISSION_TIME,
    ROLE_NAME,
    ORGANISATION_NAME
}
