/*
 * End-to-end test of the alerts list. ReplacementServer serves an alerts file and keeps a state
 * that the test can read. startSignedIn launches the app signed in, and open navigates to
 * AlertsFragment through AlertsAction. The test then clicks an alert row and polls the server
 * state until the user's seen list holds that alert's id. Koin is stopped after each test, so the
 * next launch can start its global container again.
 */
package com.zalmeno.ss.alerts

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.nav.directions.AlertsAction
import app.ui.binding.AlertItemBinding2
import com.zalmeno.ss.alerts.nav.AlertsNavExtras
import com.zalmeno.ss.alerts.ui.AlertsFragment
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.row
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startSignedIn
import com.zalmeno.ss.framework.presentation.login.SignedInApp.state
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The alerts list as the ALERT tile opens it: the school's alerts show, and tapping one that
 * leads nowhere else marks it seen on the replacement server.
 */
@RunWith(AndroidStartRunner::class)
class AlertsFromStartTest {

    /**
     * Koin's global context stays alive between tests, so it is stopped here, and a later start
     * does not find one already running.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aTappedAlertIsMarkedSeen() = ReplacementServer().use { server ->
        server.write("alerts.json", """[{"id": "a1", "title": "Snow day", "body": "School is closed", "type": "alert",
            "organisation_details": {"code": "HIGH1"}, "payload_data": {"path": "", "notificationId": "a1"}}]""")
        val activity = server.startSignedIn()
        val alerts = activity.open<AlertsFragment>(AlertsAction(AlertsNavExtras("Alerts", null)))

        // Adapter position 1 is the row the test taps.
        val row = row(alerts.binding.recyclerView, 1)
        DataBindingUtil.getBinding<AlertItemBinding2>(row)!!.container.performClick()
        // Marking an alert seen is asynchronous, so waitFor polls the server state until the JSON
        // text shows a1 in a seen list.
        waitFor { server.state().getJSONObject("users").toString().contains("\"seen\":[\"a1\"]") }
        // The first key under users is taken, which works because the state holds the one
        // signed-in user.
        val user = server.state().getJSONObject("users").let { it.getJSONObject(it.keys().next()) }
        assertEquals("a1", user.getJSONArray("seen").getString(0))
    }
}
