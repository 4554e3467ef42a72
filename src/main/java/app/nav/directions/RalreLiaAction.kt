/*
 * Holds a RalreLiaNavExtras value and hands it to navigation as a single-entry Bundle, built anew
 * on every arguments read, with actionId naming the global action to follow.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.video_alerts.RalreLiaNavExtras
import java.io.Serializable

/**
 * Global action to the video alerts screen, passing the extras under "ralreLiaExtras".
 */
data class RalreLiaAction(
	val ralreLiaExtras: RalreLiaNavExtras
) : NavDirections {
	override val actionId = R.id.global_to_ralreLiaFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			// Parcelable is tried before Serializable, so a type implementing both is stored with
			// putParcelable, and one implementing neither makes the getter throw
			// UnsupportedOperationException.
			if (Parcelable::class.java.isAssignableFrom(RalreLiaNavExtras::class.java)) {
				result.putParcelable("ralreLiaExtras", this.ralreLiaExtras as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(RalreLiaNavExtras::class.java)) {
				result.putSerializable("ralreLiaExtras", this.ralreLiaExtras as Serializable)
			} else {
				throw UnsupportedOperationException(RalreLiaNavExtras::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}

	override fun toString(): String = "GlobalToRalreLiaFragment(ralreLiaExtras=$ralreLiaExtras)"
}
