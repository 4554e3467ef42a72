/*
 * Inflates fragment_tracker by hand on a bare FragmentActivity, binds a fresh GalnoRioViewModel
 * and sets up the pickers, then checks that the view model gets a command only from the save
 * button. Turning the pickers leaves timerCommands at NoCommand; the click then yields StartTimer
 * with the picked 1 h 30 min.
 */
package com.zalmeno.ss.galnorio.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ui.binding.TravelTimePickerBinding
import com.zalmeno.ss.galnorio.GalnoRioViewModel
import com.zalmeno.ss.galnorio.TimerCommand
import com.zalmeno.ss.scotland.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackerTimePickerTest {

    /**
     * The app theme is set before trackerScreen inflates the layout, so the views are created
     * under it.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }

    /** fragment_tracker bound to the tracker's view model, its pickers set up as TrackerFragment does. */
    private fun trackerScreen(viewModel: GalnoRioViewModel): TravelTimePickerBinding {
        val binding = TravelTimePickerBinding(null, activity.layoutInflater.inflate(R.layout.fragment_tracker, null))
        binding.setVariable(5, viewModel)
        binding.executePendingBindings()
        binding.firstPicker.apply { displayedValues = TimeUnit.HOURS.range.map { it.toString() }.toTypedArray(); maxValue = 23; minValue = 0 }
        binding.secondPicker.apply { displayedValues = TimeUnit.MINUTES.range.map { it.toString() }.toTypedArray(); maxValue = 59; minValue = 0 }
        return binding
    }

    // The picked hours and minutes are what the save button starts the tracker with.
    @Test
    fun theSaveButtonStartsTheTrackerWithThePickedTime() {
        val viewModel = GalnoRioViewModel()
        val binding = trackerScreen(viewModel)

        // NumberPicker.setValue does not notify its listener, so each change is passed to the
        // binding's callback by hand, as a user's scroll would pass it.
        binding.firstPicker.value = 1
        binding.hoursChangeCallback.onValueChange(binding.firstPicker, 0, 1)
        binding.secondPicker.value = 30
        binding.minutesChangeCallback.onValueChange(binding.secondPicker, 0, 30)
        shadowOf(Looper.getMainLooper()).idle()
        // The looper is idled first, so anything the picker callbacks posted has run without
        // starting the tracker.
        assertEquals(TimerCommand.NoCommand, viewModel.timerCommands.value)

        binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TimerCommand.StartTimer(hours = 1, mins = 30), viewModel.timerCommands.value)
    }
}
