/*
 * Reverses the bundle built by ActionToRalreLiaVideoFragment: it reads "videoExtras" back into
 * RalreLiaVideoFragmentArgs. It rejects a missing key, a null value, or a type that is neither
 * Parcelable nor Serializable.
 */
package app.ralrelia.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.video_alerts.VideoNavExtras
import java.io.Serializable

data class RalreLiaVideoFragmentArgs(
  val videoExtras: VideoNavExtras
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RalreLiaVideoFragmentArgs {
      // Setting this class's loader first lets the Bundle unmarshal app-defined Parcelable or
      // Serializable classes.
      bundle.setClassLoader(RalreLiaVideoFragmentArgs::class.java.classLoader)
      val __videoExtras : VideoNavExtras?
      if (bundle.containsKey("videoExtras")) {
        if (Parcelable::class.java.isAssignableFrom(VideoNavExtras::class.java) ||
            Serializable::class.java.isAssignableFrom(VideoNavExtras::class.java)) {
          __videoExtras = bundle.get("videoExtras") as VideoNavExtras?
        } else {
          throw UnsupportedOperationException(VideoNavExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For example, a bundle that maps "videoExtras" to null passes the type check but throws
        // here, because the property is non-null.
        if (__videoExtras == null) {
          throw IllegalArgumentException("Argument \"videoExtras\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoExtras\" is missing and does not have an android:defaultValue")
      }
      return RalreLiaVideoFragmentArgs(__videoExtras)
    }
  }
}
