/*
 * Drives GalnoRioViewModel directly: the start helper sets the picked hours and minutes, presses
 * start and drains the main looper so posted work runs before timerCommands is read. Zero hours
 * and minutes give TimerSetToZeroError, while 1 h 30 min gives StartTimer with those values.
 */
package com.zalmeno.ss.galnorio

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalnoRioViewModelTest {

    private fun GalnoRioViewModel.start(hours: Int, minutes: Int): TimerCommand {
        selectedHours = hours
        selectedMinutes = minutes
        onStartTrackerClicked()
        shadowOf(Looper.getMainLooper()).idle()
        return timerCommands.value
    }

    @Test
    fun aTrackerNeedsSomeTime() {
        val viewModel = GalnoRioViewModel()
        assertEquals(TimerCommand.TimerSetToZeroError, viewModel.start(0, 0))
        assertEquals(TimerCommand.StartTimer(hours = 1, mins = 30), viewModel.start(1, 30))
    }
}
