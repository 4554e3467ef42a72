/*
 * Carries an app update model into the global app update action and exposes it as a navigation
 * argument named "updateData".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.app_update.model.AppUpdate
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class AppUpdateAction(
	val updateData: AppUpdate
) : NavDirections {
	override val actionId = R.id.global_to_appUpdateFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			// A Parcelable type is stored with putParcelable, a Serializable one with
			// putSerializable, and a type that is neither throws UnsupportedOperationException on
			// each arguments read.
			if (Parcelable::class.java.isAssignableFrom(AppUpdate::class.java)) {
				result.putParcelable("updateData", this.updateData as Parcelable)
			}
			else if (Serializable::class.java.isAssignableFrom(AppUpdate::class.java)) {
				result.putSerializable("updateData", this.updateData as Serializable)
			} else {
				throw UnsupportedOperationException(AppUpdate::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}

	override fun toString(): String = "GlobalToAppUpdateFragment(updateData=$updateData)"
}
