/*
 * Reads the single required navigation argument, digitalTestExtras, out of a Bundle for the
 * digital test screen. fromBundle rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package app.valnetor.ui

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import java.io.Serializable
import androidx.navigation.NavArgs

/* args class that works with navigation component */
data class DigitalTestFragmentArgs(
    val digitalTestExtras: DigitalTestNavExtras
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalTestFragmentArgs {
            // The class loader is set first so that the stored Parcelable or Serializable value
            // can be rebuilt with the app's own classes.
            bundle.classLoader = DigitalTestFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("digitalTestExtras")) {
                throw IllegalArgumentException("Required argument \"digitalTestExtras\" is missing and does not have an android:defaultValue")
            } else {
                val digitalTestExtras: DigitalTestNavExtras
                // This test depends only on the DigitalTestNavExtras class and not on the bundle.
                // For a given build it therefore either always passes or always leads to
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(DigitalTestNavExtras::class.java) || Serializable::class.java.isAssignableFrom(
                        DigitalTestNavExtras::class.java
                    )) {
                    digitalTestExtras =
                        bundle["digitalTestExtras"] as DigitalTestNavExtras?
                            ?: throw IllegalArgumentException("Argument \"digitalTestExtras\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DigitalTestNavExtras::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return DigitalTestFragmentArgs(
                    digitalTestExtras
                )
            }
        }
    }
}
