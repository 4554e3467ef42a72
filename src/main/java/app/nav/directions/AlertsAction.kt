/*
 * Bundles alerts navigation extras with the global action id so a navigation controller can open
 * the alerts screen. Each read of arguments builds a new Bundle holding the extras under
 * "alertsExtras".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.alerts.nav.AlertsNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

internal data class AlertsAction(
	val alertsExtras: AlertsNavExtras
) : NavDirections {
	override val actionId = R.id.global_to_alertsFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			// The check is made on the declared class, not the instance, so every call takes the
			// same branch, and Parcelable wins when both apply.
			if (Parcelable::class.java.isAssignableFrom(AlertsNavExtras::class.java)) {
				result.putParcelable("alertsExtras", this.alertsExtras as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(AlertsNavExtras::class.java)) {
				result.putSerializable("alertsExtras", this.alertsExtras as Serializable)
			} else {
				throw UnsupportedOperationException(AlertsNavExtras::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}

			return result
		}

	override fun toString(): String = "GlobalToAlertsFragment(alertsExtras=$alertsExtras)"
}
