/*
 * Checks that toNotificationRoute maps notification path strings to NotificationRouteEnum values.
 */
package notifications

import com.zalmeno.ss.util.constants.NotificationRouteEnum
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationRouteTest {

    @Test
    fun pathsMapToRoutes() {
        assertEquals(NotificationRouteEnum.DIGITAL_TEST, "digital-test".toNotificationRoute())
        // Surrounding spaces are ignored but case is not: an empty path gives HOME, while a path
        // in the wrong case gives UNKNOWN.
        assertEquals(NotificationRouteEnum.CONTACT_DIRECTORY, " contact-directory ".toNotificationRoute())
        assertEquals(NotificationRouteEnum.HOME, "".toNotificationRoute())
        assertEquals(NotificationRouteEnum.UNKNOWN, "Digital-Test".toNotificationRoute())
    }
}
