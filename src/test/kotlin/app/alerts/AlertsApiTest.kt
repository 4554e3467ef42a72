/*
 * Runs AlertsApi against the server that AppNetwork provides. The test checks that the alerts list
 * for a pupil holds only that school's alerts for that role, and that marking an alert seen drops
 * it from the unseen ids.
 */
package app.alerts

import com.zalmeno.ss.alerts.api.NotificationIdsDto
import com.zalmeno.ss.business.usecases.user.AppNetwork
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlertsApiTest {

    private val app = AppNetwork()

    // As the component makes it for AlertsViewModel and UserViewModel: AlertsApi on the backend.
    private val api = app.backend.create(AlertsApi::class.java)

    /**
     * Closes the AppNetwork after each test.
     */
    @After
    fun stop() = app.close()

    @Test
    fun theSchoolsAlertsListAndASeenOneIsNoLongerUnseen() = runBlocking {
        // Three alerts: a1 for HIGH1, a2 for HIGH1 but only for the Parent role, and a3 for the
        // school GLEN2.
        app.server.write("alerts.json", """[
            {"id": "a1", "title": "Snow day", "organisation_details": {"code": "HIGH1"}},
            {"id": "a2", "title": "Parents evening", "organisation_details": {"code": "HIGH1"}, "roles": ["Parent"]},
            {"id": "a3", "title": "Glen closed", "organisation_details": {"code": "GLEN2"}}]""")
        app.signIn("ann")

        // A Pupil of HIGH1 sees only a1. a2 is limited to parents and a3 belongs to another
        // school.
        assertEquals(listOf("a1"), api.fetchAlerts(AlertsListParam("Pupil", "HIGH1", "SSSCO")).map { it.id })
        api.markSeen(NotificationIdsDto(listOf("a1")))
        // After a1 is marked seen, a2 and a3 are both still unseen. a3 is from another school, so
        // the unseen ids are not filtered by school.
        assertEquals(listOf("a2", "a3"), api.fetchUnseenIds())
    }
}
