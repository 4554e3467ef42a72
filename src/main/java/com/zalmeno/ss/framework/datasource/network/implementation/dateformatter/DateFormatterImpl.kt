/*
 * Turns server timestamp strings into LocalDateTime values or display strings, using two injected
 * formatters. Both methods replace every 'Z' with '+0000' before parsing with serverDateFormat.
 * They then drop the zone without converting it, so the wall-clock time stays as written.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.dateformatter

import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class DateFormatterImpl(
    private val serverDateFormat: DateTimeFormatter,
    private val uiDateFormat: DateTimeFormatter
) : DateFormatter {

    override fun convertStringDateToLocateDateTime(dateString: String): LocalDateTime {
        try {
            // serverDateFormat must accept the '+0000' offset form, or parsing fails.
            return ZonedDateTime.parse(dateString.replace("Z", "+0000"), serverDateFormat)
                .toLocalDateTime()

        } catch (e: Exception) {
            // Any parse failure is rethrown wrapped in a plain Exception, with the original
            // available as its cause.
            throw Exception(e)
        }
    }

    override fun formatDate(dateString: String): String {
        try {
            return ZonedDateTime.parse(dateString.replace("Z", "+0000"), serverDateFormat)
                .toLocalDateTime()
                .format(uiDateFormat)
        } catch (e: Exception) {
            throw Exception(e)
        }
    }
}
