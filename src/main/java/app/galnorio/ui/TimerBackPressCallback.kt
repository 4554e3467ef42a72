/*
 * Consumes back presses on the timer screen, since it is enabled from creation.
 */
package app.galnorio.ui

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.galnorio.ui.OldTimerFragment

class TimerBackPressCallback(private val fragment: OldTimerFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Goes home, with a null notification id, only from the timer destination; elsewhere the
        // press does nothing.
        if (fragment.findNavController()?.currentDestination?.id == R.id.timerFragment) {
            fragment.findNavController().navigate(TimerToHomeFragmentAction(null))
        }
    }
}
