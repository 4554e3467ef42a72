/*
 * Reads the required webExtras navigation argument out of a Bundle and wraps it. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null, and UnsupportedOperationException
 * when WebViewNavExtras is neither Parcelable nor Serializable.
 */
package app.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable

data class WebViewFragmentArgs(
  public val webExtras: WebViewNavExtras
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Setting the class loader lets the Bundle rebuild a stored WebViewNavExtras, whose class
      // the default loader may not find.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.getClassLoader())
      val __webExtras : WebViewNavExtras?
      if (bundle.containsKey("webExtras")) {
        if (Parcelable::class.java.isAssignableFrom(WebViewNavExtras::class.java) ||
            Serializable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
          // A stored value of another type fails this cast with ClassCastException.
          __webExtras = bundle.get("webExtras") as WebViewNavExtras?
        } else {
          throw UnsupportedOperationException(WebViewNavExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__webExtras == null) {
          throw IllegalArgumentException("Argument \"webExtras\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webExtras\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__webExtras)
    }
  }
}
