package com.zalmeno.ss.util.extensions

import com.zalmeno.ss.util.constants.DateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Return the current date in seconds
 * @return the current local date and time in epoch seconds, read as UTC
 */
fun currentDateInEpochSeconds(): Long {
    val currentDate = LocalDateTime.now()

    return currentDate.toEpochSecond(ZoneOffset.UTC)
}

/**
 * Returns the count of whole days since the epoch for today's date in the device time zone.
 */
fun currentDateWithoutTime(): Long {
    val currentDate = LocalDate.now(ZoneId.systemDefault())

    return currentDate.toEpochDay()
}

/**
 * Subtracts a week from the given date
 *
 *@return a millisecond date equal to a week before a given date
 */
fun Long.removeAWeekMillis(): Long {
    // This is 604,800,000 ms, which still fits in an Int.
    val aWeekInMillis = 7 * 24 * 60 * 60 * 1000

    return this - aWeekInMillis
}

/**
 * Converts a timestamp to epoch seconds by keeping only its first 10 digits
 *
 * @return seconds in epoch format
 */
fun Long.toEpochSeconds(): Long {
    // A value of 9 digits or fewer is returned unchanged. A longer one keeps only its leading 10
    // digits, so 1234567890123 becomes 1234567890.
    var seconds: Long = this
    val string = seconds.toString()
    if(string.length > 9) {
        seconds = string.substring(0, 10).toLong()
    }

    return seconds
}

/**
 * Formats a date to the given format
 *
 * @return the formatted date
 */
fun ZonedDateTime.toFormattedDate(dateFormat: DateFormat): String {
    return DateTimeFormatter.ofPattern(dateFormat.pattern).format(this)
}

/**
 * By default the string must be an ISO instant such as one ending in Z. Text that does not match
 * the formatter makes parse throw.
 */
fun String.toZonedDateTime(
    formatter: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT.withZone(ZoneId.of("UTC"))
) = ZonedDateTime.parse(this, formatter)

/**
 * The receiver is read as epoch milliseconds and placed in the device time zone.
 */
fun Long.toZonedDateTime(): ZonedDateTime {
    return ZonedDateTime.ofInstant(
        Instant.ofEpochMilli(this),
        ZoneId.systemDefault()
    )
}
