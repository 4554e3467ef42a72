package com.zalmeno.ss.util.constants

/**
 * Preset of common UK formatted [SimpleDateFormat]
 */
enum class DateFormat(val pattern: String) {
    /**
     * The quoted 'Z' matches a literal Z, not a zone offset.
     */
    API("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'"),
    MESSAGES("dd MMM h:mm a"),
    TIME("h:mm a"),
    UK("dd MMM yyyy"),
    XML("EEE, dd MMM yyyy HH:mm:ss Z")
}
