package com.zalmeno.ss.business.domain.util

import com.google.firebase.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Class to convert between Date and String
class DateUtil(
    private val YYYY_MM_DD_HH_MM_SS: SimpleDateFormat,
    private val YYYY_MM_DD_HH_MM: SimpleDateFormat,
    private val YYYY_MM_DD: SimpleDateFormat,
    private val DDMMYYYY: SimpleDateFormat,
    private val DD_MMM_YYYY: SimpleDateFormat,
    private val DD_MMMM_YYYY: SimpleDateFormat,
    private val E_DD_MMM_YYYY_HH_MM: SimpleDateFormat,
    private val E_DD_MMM_YYYY: SimpleDateFormat,
    private val E_D_MMMM: SimpleDateFormat,
    private val HH_MM: SimpleDateFormat,
) {
    /**
     * Returns the current timestamp as a String using the provided date format.
     */
    fun getCurrentTimestampYYYYMMDD(): String {
        // The output depends on the pattern, locale and time zone of the injected format. The same
        // holds for the other current-time getters.
        return YYYY_MM_DD.format(Date())
    }

    /**
     * Returns the current timestamp as a String using the provided date format.
     */
    fun getCurrentTimestampYYYYMMDDHHMM(): String {
        return YYYY_MM_DD_HH_MM.format(Date())
    }

    /**
     * Returns the current timestamp as a String using the provided date format.
     */
    fun getCurrentTimestampYYYYMMDDHHMMSS(): String {
        return YYYY_MM_DD_HH_MM_SS.format(Date())
    }

    /**
     * Returns the current timestamp as a String using the provided date format.
     */
    fun getCurrentTimestampEDDMMMYYYY(): String {
        return E_DD_MMM_YYYY.format(Date())
    }

    /**
     * Returns the current timestamp as a String using the provided date format.
     */
    fun getCurrentTimestampEDDMMMYYYYHHMM(): String {
        return E_DD_MMM_YYYY_HH_MM.format(Date())
    }

    /**
     * Returns the current timestamp as a String using the provided date format.
     */
    fun getCurrentTimestampEDMMMM(): String {
        return E_D_MMMM.format(Date())
    }

    /**
     * Returns the current timestamp as a String using the provided date format.
     */
    fun getCurrentTimestampHHMM(): String {
        return HH_MM.format(Date())
    }

    /**
     * Converts a long timestamp to a string date using the specified format
     * @param timestamp The timestamp to be converted.
     * @return A string representation of the date in the format "yyyy-MM-dd".
     */
    fun convertLongToStringDate(timestamp: Long): String {
        return try {
            // A new formatter is built on each call, with English month names and the device's
            // default time zone. In UTC, 0 gives "1970-01-01".
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            dateFormat.format(Date(timestamp))
        } catch (e: Exception) {
            // Any failure reaches the caller as a plain Exception, with the original exception as
            // its cause.
            throw Exception(e)
        }
    }

    /**
     * Converts a string date to a long timestamp using the specified format
     * @param date The string date to be converted. Must match format "yyyy/MM/dd HH:mm:ss".
     * @return A long timestamp representing the date in milliseconds.
     */
    fun convertStringDateToLong(date: String?): Long {
        return try {
            val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)
            // A null date, or text that doesn't match the pattern, fails here and is rethrown
            // wrapped in Exception.
            dateFormat.parse(date)!!.time
        } catch (e: Exception) {
            throw Exception(e)
        }
    }

    /**
     * Format the inputDate string from YYYY-MM-DD to DD-MMM-YYYY.
     */
    fun formatStringDateToDDMMMYYYY(inputDate: String?): String {
        // There is no null or empty guard here. Text that doesn't match throws ParseException, and
        // text after a matching prefix is ignored.
        val input = YYYY_MM_DD.parse(inputDate)!!
        return DD_MMM_YYYY.format(input)
    }

    /**
     * Format the inputDate string from YYYY-MM-DD to DD-MMMM-YYYY.
     */
    fun formatStringDateToDDMMMMYYYY(inputDate: String?): String {
        val input = YYYY_MM_DD.parse(inputDate)!!
        return DD_MMMM_YYYY.format(input)
    }

    /**
     * Format the inputDate string from YYYY-MM-DD to DDMMYYYY.
     */
    fun formatStringDateToDDMMYYYY(inputDate: String?): String {
        // Null or empty input gives "" without any parsing.
        return if (inputDate.isNullOrEmpty()) {
            ""
        } else {
            val input = YYYY_MM_DD.parse(inputDate)!!
            DDMMYYYY.format(input)
        }
    }

    /**
     * E.G. - Mon, 13 Jan 2020
     */
    fun formatTimestampEDDMMMYYYY(inputDate: String?): String? {
        val input = YYYY_MM_DD.parse(inputDate)!!
        return E_DD_MMM_YYYY.format(input)
    }

    /**
     * E.G. - Mon, 13 Jan 2020 23:09
     */
    fun formatTimestampEDDMMMYYYYHHMM(inputDate: String): String {
        // The input is read with YYYY_MM_DD_HH_MM, so the time printed comes from what that format
        // captures.
        val input = YYYY_MM_DD_HH_MM.parse(inputDate)!!
        return E_DD_MMM_YYYY_HH_MM.format(input)
    }

    /**
     * E.G. - Mon, 13 January
     */
    fun formatTimestampEDMMMM(inputDate: String): String {
        val input = YYYY_MM_DD.parse(inputDate)!!
        return E_D_MMMM.format(input)
    }

    /**
     * E.G. - 2024-01-13
     */
    fun formatTimestampYYYYMMDD(inputDate: String): String {
        val input = YYYY_MM_DD.parse(inputDate)!!
        // Parsing and re-formatting with the same format drops any trailing text that the parse
        // ignored.
        return YYYY_MM_DD.format(input)
    }

    fun convertStringDateToLongTimeStamp(date: String): Timestamp {
        return Timestamp(YYYY_MM_DD_HH_MM_SS.parse(date)!!)
    }

    fun convertLongTimestampToString(timestamp: Timestamp): String {
        // Milliseconds are seconds*1000 plus nanoseconds/1_000_000. For example, seconds=1 and
        // nanoseconds=500_000_000 give 1500; anything below a millisecond is truncated.
        val timestampInString = YYYY_MM_DD_HH_MM_SS.format(
            Date((timestamp.seconds * 1000) + (timestamp.nanoseconds.toLong() / 1_000_000))
        )
        return timestampInString
    }

    /**
     * Returns only the date form for date string which is in this format 2022-04-23
     */
    fun removeTimeFromDateString(myDate: String?): String? {
        if (myDate != null) {
            // Only the first space splits the string, so "2022-04-23 10:00" gives "2022-04-23".
            val spaceIndex = myDate.indexOf(" ")
            // No time part present
            if (spaceIndex < 0) return myDate
            return myDate.substring(0, spaceIndex)
        }
        return null
    }

    /**
     * Returns only the date form for date string which is in this format 2022-04-23
     */
    fun removeTimeFromServerTimeStamp(myDate: String?): String {

        if (!myDate.isNullOrEmpty()) {
            // "2022-04-23T10:00:00Z" gives "2022-04-23". A string without "T" comes back whole.
            val elements = myDate.split("T")
            return elements[0]
        }
        return ""
    }

    fun returnDateString(sd: String): String {
        return sd
    }

    fun returnDateFromDigitalTestSubmitTimeString(input: String): Date? {
        // The quoted 'Z' is matched as literal text, so the time is read in UTC. A mismatch throws
        // rather than returning null.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.parse(input)
    }
}
