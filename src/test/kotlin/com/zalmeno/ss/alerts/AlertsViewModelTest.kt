/*
 * Robolectric tests of AlertsViewModel over a fake AlertsApi. The fake records the parameter of
 * its last fetch and replies from a lambda, so each test chooses success or failure, and dtos
 * parses the JSON fixture with Gson. await polls uiState, idling the main looper between 10 ms
 * delays, until the state has the requested type or 5 seconds pass. The path under test runs from
 * getAlerts to LoadedSuccess with a per-alert unread flag, then from an alert's onClick to
 * ContentActioned.
 */
package com.zalmeno.ss.alerts

import alert.state.AlertState
import android.os.Looper
import app.alerts.AlertsApi
import app.alerts.AlertsListParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalmeno.ss.alerts.api.NotificationIdsDto
import com.zalmeno.ss.alerts.api.TopicsDto
import com.zalmeno.ss.alerts.models.AlertsDto
import com.zalmeno.ss.alerts.viewmodels.AlertsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlertsViewModelTest {

    /**
     * Two alerts with notification ids n1 and n2. Only the first has organisation details.
     */
    private val json = """[
        {"payload_data": {"path": "alerts", "notificationId": "n1"}, "title": "Snow day", "id": "a1",
         "organisation_details": {"code": "ABC", "name": "Hill School"}},
        {"payload_data": {"path": "board", "notificationId": "n2"}, "title": "Trip", "id": "a2"}
    ]"""

    private class Api(private val reply: () -> List<AlertsDto>) : AlertsApi {
        var asked: AlertsListParam? = null
        /**
         * reply runs before the parameter is recorded, so a throwing reply leaves asked null.
         */
        override suspend fun fetchAlerts(alertsParams: AlertsListParam?) = reply().also { asked = alertsParams }
        override suspend fun updateTopics(topics: TopicsDto?) = Unit
        override suspend fun markSeen(notificationIds: NotificationIdsDto?) = emptyList<String>()
        override suspend fun fetchUnseenIds() = emptyList<String>()
    }

    private fun dtos(): List<AlertsDto> = Gson().fromJson(json, object : TypeToken<List<AlertsDto>>() {}.type)

    /**
     * The main looper is idled on each loop because the view model's work can be posted there.
     * withTimeout ends the wait with an exception if the state never arrives, and that fails the
     * test.
     */
    private fun <T : AlertState> AlertsViewModel.await(type: Class<T>): T = runBlocking {
        withTimeout(5000) {
            while (!type.isInstance(uiState.value)) {
                shadowOf(Looper.getMainLooper()).idle()
                kotlinx.coroutines.delay(10)
            }
            // Once the loop has seen the type, first() reads the current state and casts it.
            type.cast(uiState.first())
        }
    }

    @Test
    fun alertsLoadWithUnreadStateAndOpenOnTap() {
        val api = Api(::dtos)
        val viewModel = AlertsViewModel(api)
        // The list holds the notification ids to treat as unread, so alert n2 starts unread and n1
        // starts read.
        viewModel.getAlerts("ABC", "pupil", listOf("n2"))

        val loaded = viewModel.await(AlertState.LoadedSuccess::class.java)
        // The request carries role, then code, then a fixed third value.
        assertEquals(AlertsListParam("pupil", "ABC", "SSSCO"), api.asked)
        val (first, second) = loaded.alerts
        assertFalse(first.isUnread.value)
        assertTrue(second.isUnread.value)
        assertEquals("Hill School", first.organisationDetails.name)
        // The alert without organisation details gets "SSSCO" as its code.
        assertEquals("SSSCO", second.organisationDetails.code)

        // Tapping clears the unread flag and emits ContentActioned carrying the tapped alert.
        second.onClick()
        val actioned = viewModel.await(AlertState.ContentActioned::class.java)
        assertEquals("a2", actioned.alerts.id)
        assertFalse(second.isUnread.value)
    }

    @Test
    fun failedFetchReportsFailure() {
        // Every fetch throws, so await returns only once LoadedFailed arrives.
        val viewModel = AlertsViewModel(Api { throw IllegalStateException("offline") })
        viewModel.getAlerts("ABC", "pupil", emptyList())
        viewModel.await(AlertState.LoadedFailed::class.java)
    }
}
