/*
 * Calls TrackerApi through Retrofit and checks what the ReplacementServer saved. A tracker is
 * begun for 30 minutes, one location is posted under its update key, the tracker is expired and a
 * second location is posted. The first post succeeds and the late one is refused with "Tracker
 * expired", so state.json holds only the first location, filed under the update key next to the
 * tracker key.
 */
package com.zalmeno.ss.galnorio.api

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.datasource.network.baseUrl
import com.zalmeno.ss.galnorio.api.models.BeginTrackerRequest
import com.zalmeno.ss.galnorio.api.models.ExpireTrackerRequest
import com.zalmeno.ss.galnorio.api.models.UpdateLocationRequest
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TrackerApiTest {

    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * server; stop closes it afterwards.
     */
    private val server = ReplacementServer()

    // As the tracker module builds it for TimerViewModel and CurrentLocationService: lenient Gson on the tracker host.
    private val api = Retrofit.Builder()
        .baseUrl(baseUrl("https://www.service-host.example/galnorio/"))
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()
        .create(TrackerApi::class.java)

    @After
    fun stop() = server.close()

    @Test
    fun locationsReachAStartedTrackerUntilItExpires() = runBlocking {
        val keys = api.beginTracker(BeginTrackerRequest(expiryMinutes = 30)).body()!!.response

        val update = api.updateLocation(UpdateLocationRequest(5, 55.95, -3.19, updateKey = keys.updateKey)).body()!!
        api.expireTracker(ExpireTrackerRequest(updateKey = keys.updateKey))
        val late = api.updateLocation(UpdateLocationRequest(5, 55.96, -3.18, updateKey = keys.updateKey)).body()!!

        assertEquals("true", update.success)
        assertEquals("false" to "Tracker expired", late.success to late.message)
        val tracker = JsonParser.parseString(File(server.data, "state.json").readText()).asJsonObject
            .getAsJsonObject("trackers").getAsJsonObject(keys.updateKey)
        assertEquals(keys.trackerKey, tracker["trackerKey"].asString)
        // single() fails unless exactly one location was stored, and the 0.0 delta asks for the
        // exact latitude that was posted.
        assertEquals(55.95, tracker.getAsJsonArray("locations").single().asJsonObject["latitude"].asDouble, 0.0)
    }
}
