package com.zalmeno.ss.galnorio.ui

import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.presentation.main.AndroidStartRunner
import com.zalmeno.ss.testing.AppScreens
import com.zalmeno.ss.testing.trackers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * The travel tracker's fixes as the phone gives them: with 1 h 20 min picked and started, two fixes that
 * Android's LocationManager gives one after the other, ten seconds apart (gps, then network), reach the
 * tracker server through the fused location client, and the server stores both under the tracker.
 */
@RunWith(AndroidStartRunner::class)
class TrackerFixesTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun theLocationManagersFixesReachTheTrackerServer() = ReplacementServer().use { server ->
        val app = AppScreens.start()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        app.startTracker(hours = 1, minutes = 20)
        val timer = app.open<TimerFragment>()
        val phone = shadowOf(app.activity.getSystemService(LocationManager::class.java))
        app.waitFor { timer.binding.timerText.text.startsWith(" 1:19") && phone.getLocationRequests("network").isNotEmpty() }
        fun stored() = server.trackers().values.single()["locations"].asJsonArray.map { it.asJsonObject["latitude"].asDouble to it.asJsonObject["longitude"].asDouble }
        listOf(Triple("gps", 55.95, -3.19), Triple("network", 55.96, -3.2)).forEachIndexed { n, (provider, lat, lon) ->
            phone.simulateLocation(Location(provider).apply { latitude = lat; longitude = lon; elapsedRealtimeNanos = n * 10_000_000_000L })
            app.waitFor { stored().size == n + 1 }
        }
        assertEquals(listOf(55.95 to -3.19, 55.96 to -3.2), stored())
    }
}
