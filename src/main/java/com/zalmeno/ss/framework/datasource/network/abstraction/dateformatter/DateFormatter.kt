package com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter

import java.time.LocalDateTime

/**
 * Implementations turn date strings into display text or into LocalDateTime values.
 */
interface DateFormatter {

    /**
     * Converts a string date to a formatted date string.
     *
     * @param date to convert to pretty formatted string
     * @return [String]
     */
    fun formatDate(date: String): String

    /**
     * Converts a string date to [LocalDateTime].
     *
     * @param dateString date as a string to convert to [LocalDateTime]
     * @return [LocalDateTime]
     */
    fun convertStringDateToLocateDateTime(dateString: String): LocalDateTime
}
