/*
 * Rebuilds RalreLiaFragmentArgs from a navigation Bundle and fails fast unless a non-null
 * RalreLiaNavExtras is stored under the "ralreLiaExtras" key.
 */
package app.ralrelia.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.video_alerts.RalreLiaNavExtras
import java.io.Serializable

data class RalreLiaFragmentArgs(
  val ralreLiaExtras: RalreLiaNavExtras
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RalreLiaFragmentArgs {
      // The class loader is set before reading so that app-defined Parcelable or Serializable
      // values in the bundle resolve to app classes.
      bundle.setClassLoader(RalreLiaFragmentArgs::class.java.classLoader)
      val __ralreLiaExtras : RalreLiaNavExtras?
      if (bundle.containsKey("ralreLiaExtras")) {
        // This check looks at the declared class, not the stored value. A type that is neither
        // Parcelable nor Serializable throws even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(RalreLiaNavExtras::class.java) ||
            Serializable::class.java.isAssignableFrom(RalreLiaNavExtras::class.java)) {
          __ralreLiaExtras = bundle.get("ralreLiaExtras") as RalreLiaNavExtras?
        } else {
          throw UnsupportedOperationException(RalreLiaNavExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ralreLiaExtras == null) {
          throw IllegalArgumentException("Argument \"ralreLiaExtras\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ralreLiaExtras\" is missing and does not have an android:defaultValue")
      }
      return RalreLiaFragmentArgs(__ralreLiaExtras)
    }
  }
}
