/*
 * Carries timer extras into the global timer action and exposes them to navigation under the
 * argument key "timerData".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.galnorio.nav.TimerNavExtras
import java.io.Serializable

data class TimerAction(
	val timerData: TimerNavExtras
) : NavDirections {
	override val actionId = R.id.global_to_timerFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			// Each arguments read repeats this class check and builds a new Bundle, so edits to a
			// returned Bundle do not change later reads.
			if (Parcelable::class.java.isAssignableFrom(TimerNavExtras::class.java)) {
				result.putParcelable("timerData", this.timerData as Parcelable)
			}
			else if (Serializable::class.java.isAssignableFrom(TimerNavExtras::class.java)) {
				result.putSerializable("timerData", this.timerData as Serializable)
			} else {
				throw UnsupportedOperationException(TimerNavExtras::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}

	/**
	 * The label uses the action name rather than the class name.
	 */
	override fun toString(): String = "GlobalToTimerFragment(timerData=$timerData)"
}
