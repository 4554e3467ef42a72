/*
 * Checks DateUtil's string conversions and its failure on an unreadable date, with DateUtil built
 * from the ten SimpleDateFormat patterns listed below.
 */
package com.zalmeno.ss.business.domain.util

import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateUtilTest {

    /**
     * Locale.ENGLISH fixes month and day names, so April is written the same whatever the
     * machine's locale.
     */
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.ENGLISH)

    // The formats AppModule hands to DateUtil, in the constructor's order.
    private val dateUtil = DateUtil(
        format("yyyy/MM/dd HH:mm:ss"), format("yyyy/MM/dd HH:mm"), format("yyyy-MM-dd"),
        format("dd/MM/yyy"), format("dd MMM yyyy"), format("dd MMMM yyyy"),
        format("E, dd MMM yyyy HH:mm"), format("E, dd MMM yyyy"), format("E, d MMMM"), format("HH:mm")
    )

    @Test
    fun serverDatesBecomeScreenDates() {
        assertEquals("23/04/2022", dateUtil.formatStringDateToDDMMYYYY("2022-04-23"))
        // A null date gives an empty string rather than an exception.
        assertEquals("", dateUtil.formatStringDateToDDMMYYYY(null))
        assertEquals("23 April 2022", dateUtil.formatStringDateToDDMMMMYYYY("2022-04-23"))
    }

    @Test
    fun timePartsAreCutOff() {
        assertEquals("2022-04-23", dateUtil.removeTimeFromServerTimeStamp("2022-04-23T10:00:00Z"))
        // From 2022-04-23T10:00:00Z only the date is kept; null becomes an empty string.
        assertEquals("", dateUtil.removeTimeFromServerTimeStamp(null))
        assertEquals("2022-04-23", dateUtil.removeTimeFromDateString("2022-04-23 10:00"))
        assertEquals("2022-04-23", dateUtil.removeTimeFromDateString("2022-04-23"))
        // removeTimeFromDateString returns the date alone whether or not a time follows, but null
        // stays null, unlike the timestamp method above.
        assertNull(dateUtil.removeTimeFromDateString(null))
    }

    /**
     * A day-first date with hyphens must throw; any Exception subclass satisfies the test.
     */
    @Test(expected = Exception::class)
    fun unreadableDateIsAnError() {
        dateUtil.convertStringDateToLong("23-04-2022")
    }
}
