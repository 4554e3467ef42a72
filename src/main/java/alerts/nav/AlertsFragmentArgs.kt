/*
 * Rebuilds the alerts screen's required extras from its argument Bundle. It throws when the key is
 * absent, when the value is null, or when the type can be neither parcelled nor serialized.
 */
package alerts.nav

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.alerts.nav.AlertsNavExtras
import androidx.navigation.NavArgs
import java.io.Serializable

data class AlertsFragmentArgs(
  @JvmField
  val alertsExtras: AlertsNavExtras
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlertsFragmentArgs {
      // Set before reading so that a parcelled AlertsNavExtras can be unmarshalled with this
      // class's loader.
      bundle.setClassLoader(AlertsFragmentArgs::class.java.classLoader)
      val __alertsExtras : AlertsNavExtras?
      if (bundle.containsKey("alertsExtras")) {
        if (Parcelable::class.java.isAssignableFrom(AlertsNavExtras::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertsNavExtras::class.java)) {
          // A plain get works for both Parcelable and Serializable values, since either kind is
          // stored under the same key.
          __alertsExtras = bundle.get("alertsExtras") as AlertsNavExtras?
        } else {
          throw UnsupportedOperationException(AlertsNavExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__alertsExtras == null) {
          throw IllegalArgumentException("Argument \"alertsExtras\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"alertsExtras\" is missing and does not have an android:defaultValue")
      }
      return AlertsFragmentArgs(__alertsExtras)
    }
  }
}
