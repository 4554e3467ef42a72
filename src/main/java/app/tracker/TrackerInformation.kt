package app.tracker

import com.zalmeno.ss.galnorio.TrackerState
import kotlin.time.Duration

/**
 * A data descriptor of the travel tracker information.
 * @param state A TrackerState value representing the current state.
 * @param timestampBackgrounded The time that the tracker was backgrounded.
 * @param currentSecondsLeft The time currently left.
 */
data class TrackerInformation(
    val state: TrackerState,
    val timestampBackgrounded: Long,
    val currentSecondsLeft: Duration
)
