/*
 * Navigation directions from the tracker screen to the timer screen, carrying a required
 * TimerNavExtras that TimerFragmentArgs reads back under the same timerData key.
 */
package app.galnorio.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.galnorio.nav.TimerNavExtras

import java.io.Serializable

class TrackerToTimerFragmentAction(timerData: TimerNavExtras) : NavDirections {

    val timerData: TimerNavExtras = timerData

    override val actionId: Int = R.id.action_trackerFragment_to_timerFragment

    /**
     * Builds a new Bundle on each read, storing timerData as Parcelable when the declared type
     * allows it and as Serializable otherwise.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(TimerNavExtras::class.java)) {
                result.putParcelable("timerData", this.timerData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TimerNavExtras::class.java)) {
                result.putSerializable("timerData", this.timerData as Serializable)
            } else {
                // Fails when arguments is read, not at construction, and only if TimerNavExtras
                // implements neither interface.
                throw UnsupportedOperationException(TimerNavExtras::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackerToTimerFragmentAction) return false

        return when {
            this.timerData != other.timerData -> false
            else -> true
        }
    }

    /**
     * Hash and equality both depend only on timerData.
     */
    override fun hashCode(): Int {
        return this.timerData.hashCode()
    }

    override fun toString(): String {
        return "ActionTrackerFragmentToTimerFragment(timerData=" + this.timerData + ")"
    }
}
