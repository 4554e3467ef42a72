package com.zalmeno.ss.galnorio.ui

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.afollestad.materialdialogs.WhichButton
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.login.SignedInApp.nav
import com.zalmeno.ss.framework.presentation.login.SignedInApp.open
import com.zalmeno.ss.framework.presentation.login.SignedInApp.start
import com.zalmeno.ss.framework.presentation.login.SignedInApp.startTracker
import com.zalmeno.ss.framework.presentation.login.SignedInApp.tapDialog
import com.zalmeno.ss.framework.presentation.login.SignedInApp.trackers
import com.zalmeno.ss.framework.presentation.login.SignedInApp.waitFor
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.scotland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * The travel tracker with location permission granted: 1 h 5 min picked and started opens the countdown,
 * which began a tracker on the server; the phone's fixes reach the server under the tracker's update key;
 * share hands out the tracker key; stop (confirmed) expires the tracker, ends the location updates and goes back.
 */
@RunWith(AndroidStartRunner::class)
class TravelTrackerTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun aStartedTrackerCountsDownSharesPostsLocationsAndStops() = ReplacementServer().use { server ->
        val app = start()
        shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        app.startTracker(hours = 1, minutes = 5)
        val timer = app.open<TimerFragment>()
        waitFor { timer.binding.timerText.text.startsWith("01:04") }
        assertTrue(timer.binding.timerText.text.toString(), timer.binding.timerText.text.startsWith("01:04"))
        val (updateKey, started) = server.trackers().entries.single()

        // Two fixes that Android's LocationManager gives one after the other, ten seconds apart (gps, then
        // network), reach the tracker server through the fused location client.
        val phone = shadowOf(app.getSystemService(LocationManager::class.java))
        waitFor { phone.getLocationRequests("network").isNotEmpty() }
        fun stored() = server.trackers()[updateKey]!!["locations"].asJsonArray.map { it.asJsonObject["latitude"].asDouble to it.asJsonObject["longitude"].asDouble }
        listOf(Triple("gps", 55.95, -3.19), Triple("network", 55.96, -3.2)).forEachIndexed { n, (provider, lat, lon) ->
            phone.simulateLocation(Location(provider).apply { latitude = lat; longitude = lon; elapsedRealtimeNanos = n * 10_000_000_000L })
            waitFor { stored().size == n + 1 }
        }
        assertEquals(listOf(55.95 to -3.19, 55.96 to -3.2), stored())

        timer.binding.startButton.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(started["trackerKey"].asString, shared.getStringExtra(Intent.EXTRA_TEXT))

        timer.binding.stopButton.performClick()
        tapDialog(WhichButton.POSITIVE)
        waitFor { app.nav.currentDestination?.id == R.id.trackerV2Fragment }
        assertEquals(R.id.trackerV2Fragment, app.nav.currentDestination?.id)
        assertTrue(server.trackers()[updateKey]!!["expires"].asDouble <= System.currentTimeMillis() / 1000.0)
        assertTrue(phone.getLocationRequests("gps").isEmpty() && phone.getLocationRequests("network").isEmpty())
    }
}
