/*
 * Builds the argument Bundle for the global action to the digitalTestV2 destination from one
 * DigitalTestNavExtras value stored under the key "digitalTestExtras".
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.scotland.R
import java.io.Serializable

data class GlobalToDigitalTestV2Fragment(
    val digitalTestExtras: DigitalTestNavExtras,
) : NavDirections {
    override val actionId = R.id.global_to_digitalTestV2Fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // Each read of arguments creates a fresh Bundle, so changes made to one returned
            // Bundle do not reach later reads.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DigitalTestNavExtras::class.java)) {
                result.putParcelable("digitalTestExtras", this.digitalTestExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DigitalTestNavExtras::class.java)
            ) {
                result.putSerializable("digitalTestExtras", this.digitalTestExtras as Serializable)
            } else {
                // Reaching this branch means DigitalTestNavExtras implements neither interface, so
                // every read of arguments throws and navigating with these directions fails.
                throw UnsupportedOperationException(DigitalTestNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
