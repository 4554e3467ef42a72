package com.zalmeno.ss.digital_tests.data

/**
 * What a tap on a test result asks for: its certificate, or to take the test again.
 */
enum class ResultActionType {
    CERT,
    RETAKE
}
