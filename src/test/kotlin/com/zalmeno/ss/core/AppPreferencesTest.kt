/*
 * Reads tracker state and keys from a fresh AppPreferences, writes new values, and reads them
 * back. Unset values must come back as STOPPED, 0, zero duration and two empty keys. After the
 * writes, both the suspend getter and the first value of the getTrackerKeysSync flow must return
 * the stored keys.
 */
package com.zalmeno.ss.core

import app.tracker.TrackerInformation
import com.zalmeno.ss.galnorio.TrackerState
import keys.TrackerKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.time.Duration.Companion.seconds

/** The "settings" DataStore that the travel tracker keeps its state and keys in. */
@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {

    private val preferences = AppPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun trackerStateAndKeysReadBackAsWrittenAndDefaultToStoppedAndEmpty() = runBlocking {
        assertEquals(TrackerInformation(TrackerState.STOPPED, 0L, 0.seconds), preferences.getTrackerInformation())
        assertEquals(TrackerKeys("", ""), preferences.getTrackerKeys())

        preferences.updateTrackerInformation(TrackerInformation(TrackerState.STARTED, 1700000000L, 90.7.seconds))
        preferences.updateTrackerKey("track-1")
        preferences.updateTrackerUpdateKey("update-1")

        // Seconds are stored whole, so 90.7 s reads back as 90 s.
        assertEquals(TrackerInformation(TrackerState.STARTED, 1700000000L, 90.seconds), preferences.getTrackerInformation())
        assertEquals(TrackerKeys("track-1", "update-1"), preferences.getTrackerKeys())
        // getTrackerKeysSync is a flow, and first() takes its current value, which must already
        // reflect the two key updates above.
        assertEquals(TrackerKeys("track-1", "update-1"), preferences.getTrackerKeysSync().first())
    }
}
