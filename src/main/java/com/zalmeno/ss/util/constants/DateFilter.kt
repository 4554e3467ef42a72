/*
 * A plain enum of week, month and year date filters, plus NONE.
 */
package com.zalmeno.ss.util.constants

enum class DateFilter {
    WEEK,
    MONTH,
    YEAR,
    NONE
}
