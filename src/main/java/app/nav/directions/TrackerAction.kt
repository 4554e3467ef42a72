/*
 * Pairs tracker extras with the global tracker action id so navigation can open the tracker
 * screen. The arguments getter stores them under "trackerExtras", as a Parcelable if the type
 * allows and otherwise as a Serializable.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.galnorio.nav.TrackerNavExtras
import java.io.Serializable

data class TrackerAction(
	val trackerExtras: TrackerNavExtras
) : NavDirections {
	override val actionId = R.id.global_to_trackerFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			if (Parcelable::class.java.isAssignableFrom(TrackerNavExtras::class.java)) {
				result.putParcelable("trackerExtras", this.trackerExtras as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(TrackerNavExtras::class.java)) {
				result.putSerializable("trackerExtras", this.trackerExtras as Serializable)
			} else {
				// Thrown on every arguments read, not at construction, when the extras type
				// supports neither form.
				throw UnsupportedOperationException(TrackerNavExtras::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}

	override fun toString(): String = "GlobalToTrackerFragment(trackerExtras=$trackerExtras)"
}
