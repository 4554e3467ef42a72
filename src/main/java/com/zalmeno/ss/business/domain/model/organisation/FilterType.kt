/*
 * Names filter kinds, each with a lowercase string value; the entries mirror DirectoryOrder's,
 * except that NONE takes the place of UNKNOWN.
 */
package com.zalmeno.ss.business.domain.model.organisation

enum class FilterType(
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
    NONE(
        value = "none"
    )
}
