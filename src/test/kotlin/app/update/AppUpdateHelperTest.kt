/*
 * Plain JUnit tests, with no Android runtime, for AppUpdateHelper's version comparison and daily
 * check timer. Versions are compared part by part as numbers, not as strings: "1.10" is newer than
 * "1.9" because 10 is greater than 9, even though string order says otherwise.
 */
package app.update

import java.time.ZonedDateTime
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppUpdateHelperTest {

    @Test
    fun versionsAreComparedPartByPartAsNumbers() {
        assertTrue(AppUpdateHelper.isNewerVersion("1.9", "1.10"))
        // The first differing part decides: 2 is less than 3, so "1.3" is newer than "1.2.10"
        // despite having fewer parts.
        assertTrue(AppUpdateHelper.isNewerVersion("1.2.10", "1.3"))
        assertFalse(AppUpdateHelper.isNewerVersion("1.3", "1.2.9"))
        assertFalse(AppUpdateHelper.isNewerVersion("1.2", "1.2"))
        // An extra trailing part of the update counts unless it is zero.
        assertTrue(AppUpdateHelper.isNewerVersion("1.2", "1.2.1"))
        assertFalse(AppUpdateHelper.isNewerVersion("1.2", "1.2.0"))
    }

    @Test
    fun emptyOrUnreadableVersionsOfferNoUpdate() {
        // An empty version on either side gives no update.
        assertFalse(AppUpdateHelper.isNewerVersion("", "1.0"))
        assertFalse(AppUpdateHelper.isNewerVersion("1.0", ""))
        // A part that is not a number, such as "2-beta", makes the comparison return false rather
        // than throw.
        assertFalse(AppUpdateHelper.isNewerVersion("1.2-beta", "1.3"))
    }

    @Test
    fun theCheckIsDueOnceADayHasPassed() {
        val now = ZonedDateTime.now()
        // A timestamp of 0 epoch seconds lies far in the past, so the check is due.
        assertTrue(AppUpdateHelper.isCheckExpired(lastTimestamp = 0L))
        // Two days ago is due and one hour ago is not. The exact boundary between them is not
        // tested.
        assertTrue(AppUpdateHelper.isCheckExpired(now.minusDays(2).toEpochSecond()))
        assertFalse(AppUpdateHelper.isCheckExpired(now.minusHours(1).toEpochSecond()))
    }
}
