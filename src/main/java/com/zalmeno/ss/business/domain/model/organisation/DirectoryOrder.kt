/*
 * Names the ways the directory can be ordered, each carrying a lowercase string value that matches
 * its constant name.
 */
package com.zalmeno.ss.business.domain.model.organisation

enum class DirectoryOrder(
    val value: String
) {
    DEPARTMENT(
        value = "department"
    ),
    OFFICE(
        value = "office"
    ),
    LOCATION(
        value = "location"
    ),
    TITLE(
        value = "title"
    ),
    TOPIC(
        value = "topic"
    ),
    UNKNOWN(
        value = "unknown"
    )
}
