/*
 * Wraps the required RSS navigation extras and reads them back from a Bundle under the key
 * "rssExtras". It throws IllegalArgumentException if the key is absent or holds null.
 */
package app.rss

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.rss.RssNavExtras
import java.io.Serializable

class RssFragmentArgs(
  val rssExtras: RssNavExtras
) : NavArgs {
  /**
   * Two args are equal exactly when their extras are equal, which matches hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RssFragmentArgs) return false

    other as RssFragmentArgs

    if (rssExtras != other.rssExtras) return false

    return true
  }

  override fun hashCode(): Int {
    var result = rssExtras.hashCode()
    return result
  }

  override fun toString(): String {
    return "RssFragmentArgs(rssExtras=$rssExtras)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RssFragmentArgs {
      // Without this class loader, unparcelling an app class from the bundle may fail to find that
      // class.
      bundle.classLoader = RssFragmentArgs::class.java.classLoader
      val __rssExtras : RssNavExtras?
      if (bundle.containsKey("rssExtras")) {
        // Throws UnsupportedOperationException when the extras type is neither Parcelable nor
        // Serializable, since the bundle could not have stored it.
        if (Parcelable::class.java.isAssignableFrom(RssNavExtras::class.java) ||
            Serializable::class.java.isAssignableFrom(RssNavExtras::class.java)) {
          __rssExtras = bundle.get("rssExtras") as RssNavExtras?
        } else {
          throw UnsupportedOperationException(RssNavExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rssExtras == null) {
          throw IllegalArgumentException("Argument \"rssExtras\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rssExtras\" is missing and does not have an android:defaultValue")
      }
      return RssFragmentArgs(__rssExtras)
    }
  }
}
