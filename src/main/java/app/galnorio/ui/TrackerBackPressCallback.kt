/*
 * Pops the navigation back stack on every back press for the tracker screen, consuming the press
 * since it starts enabled.
 */
package app.galnorio.ui

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

import com.zalmeno.ss.galnorio.ui.OldTrackerFragment

class TrackerBackPressCallback(private val fragment: OldTrackerFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.findNavController().popBackStack()
    }
}
