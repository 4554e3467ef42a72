/*
 * Drives the older tracker screens in a started app against a ReplacementServer. In the first test
 * Robolectric creates the foreground-only location service and its binder is registered for its
 * component, so the timer's bind reaches it. A simulated gps fix must then appear in the server's
 * tracker record, and stop must move that record's expiry to now or earlier. The second test kills
 * the server's process once the tracker screen is open, then checks that saving shows an error
 * dialog and leaves the app on trackerFragment.
 */
package com.zalmeno.ss.galnorio.ui

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import app.nav.directions.TrackerAction
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.dialog
import com.zalmeno.ss.framework.presentation.login.SignedInApp.nav
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.start
import com.zalmeno.ss.framework.presentation.login.SignedInApp.text
import com.zalmeno.ss.framework.presentation.login.SignedInApp.trackers
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.galnorio.nav.TrackerNavExtras
import com.zalmeno.ss.galnorio.services.ForegroundOnlyLocationService
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The first travel tracker (TrackerAction): 30 minutes picked and saved begins a tracker on the server
 * and opens its timer, which binds the foreground-only location service; each fix the service hears
 * reaches the server under the update key, and stop expires the tracker.
 */
@RunWith(AndroidStartRunner::class)
// RetrofitClient keeps the first server it meets for the process: the test that stops its server runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class OldTrackerTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theOldTrackerBeginsPostsTheServicesFixesAndExpires() = ReplacementServer().use { server ->
        val app = start()
        val application = app.application
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Android hands the timer the binder of the declared service.
        val bind = Intent(application, ForegroundOnlyLocationService::class.java)
        val service = Robolectric.buildService(ForegroundOnlyLocationService::class.java, bind).create().get()
        // Bind requests for this component name now get the binder of the service created above.
        shadowOf(application).setComponentNameAndServiceForBindService(
            ComponentName(application, ForegroundOnlyLocationService::class.java), service.onBind(bind))

        app.nav.navigate(TrackerAction(TrackerNavExtras("Walk home")))
        with(app.open<OldTrackerFragment>().binding) {
            // Here secondPicker carries the minutes: 30 gives an expiry about 1800 seconds ahead,
            // as checked below.
            secondPicker.value = 30
            saveButton.performClick()
        }
        val timer = app.open<OldTimerFragment>()
        waitFor { timer.foregroundOnlyLocationServiceBound }
        // Exactly one tracker must exist; its key is the update key that the posted fixes are
        // filed under.
        val (updateKey, started) = server.trackers().entries.single()
        // Expiry is in epoch seconds: 30 * 60 = 1800 seconds after now, with 5 seconds allowed for
        // the time the test itself takes.
        assertEquals(30 * 60.0, started["expires"].asDouble - System.currentTimeMillis() / 1000.0, 5.0)

        val phone = shadowOf(application.getSystemService(LocationManager::class.java))
        // A fix simulated before the service has asked for gps updates would reach no listener, so
        // the request is waited for first.
        waitFor { phone.getLocationRequests("gps").isNotEmpty() }
        phone.simulateLocation(Location("gps").apply { latitude = 57.15; longitude = -2.09 })
        waitFor { server.trackers()[updateKey]!!["locations"].asJsonArray.size() == 1 }
        assertEquals(-2.09, server.trackers()[updateKey]!!["locations"].asJsonArray[0].asJsonObject["longitude"].asDouble, 0.0)

        timer.binding.stopButton.performClick()
        waitFor { server.trackers()[updateKey]!!["expires"].asDouble <= System.currentTimeMillis() / 1000.0 }
        assertTrue(server.trackers()[updateKey]!!["expires"].asDouble <= System.currentTimeMillis() / 1000.0)
    }

    /**
     * This name sorts after the first test's ("theT" after "theO"), so under NAME_ASCENDING it
     * runs second, as the RetrofitClient note on the class needs.
     */
    @Test
    fun theTrackerServerUnreachableShowsItsDialogInsteadOfCrashing() = ReplacementServer().use { server ->
        val app = start()
        shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        app.nav.navigate(TrackerAction(TrackerNavExtras("Walk home")))
        val tracker = app.open<OldTrackerFragment>()
        // The tracker server goes away before the user saves.
        (ReplacementServer::class.java.getDeclaredField("process").apply { isAccessible = true }.get(server) as Process)
            .apply { destroy(); waitFor() }
        with(tracker.binding) {
            secondPicker.value = 30
            saveButton.performClick()
        }
        waitFor { dialog()?.text()?.contains("The tracker could not be started.") == true }
        assertTrue(dialog()?.text()?.contains("The tracker could not be started.") == true)
        // The failed start keeps the app on the tracker screen instead of moving on to the timer.
        assertEquals(R.id.trackerFragment, app.nav.currentDestination?.id)
    }
}
