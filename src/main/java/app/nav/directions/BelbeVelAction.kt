/*
 * Lets callers navigate with a BelbeVelNavExtras payload through a data class, so two actions
 * built from equal extras compare equal. The arguments getter turns the payload into a fresh
 * Bundle each time it is read.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.consolidated_feed.nav.BelbeVelNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

/**
 * Global action to the consolidated feed, passing the extras under "belbeVelExtras".
 */
data class BelbeVelAction(
	val belbeVelExtras: BelbeVelNavExtras
) : NavDirections {
	override val actionId = R.id.global_to_belbeVelFragment
	override val arguments: Bundle
		get() {
			val result = Bundle()
			// The storage form follows the compile-time extras type: Parcelable first, then
			// Serializable, and otherwise the getter throws.
			if (Parcelable::class.java.isAssignableFrom(BelbeVelNavExtras::class.java)) {
				result.putParcelable("belbeVelExtras", this.belbeVelExtras as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(BelbeVelNavExtras::class.java)) {
				result.putSerializable("belbeVelExtras", this.belbeVelExtras as Serializable)
			} else {
				throw UnsupportedOperationException(BelbeVelNavExtras::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}

	/**
	 * Replaces the default data class text with a label naming the global action.
	 */
	override fun toString(): String = "GlobalToBelbeVelFragment(belbeVelExtras=$belbeVelExtras)"
}
