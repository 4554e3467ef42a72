/*
 * Reads the required webViewWithHeaderExtras navigation argument out of a Bundle and wraps it. A
 * missing key or a null value throws IllegalArgumentException. If WebViewWithHeaderNavExtras were
 * neither Parcelable nor Serializable, reading the key would throw UnsupportedOperationException.
 */
package app.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import java.io.Serializable

data class WebViewWithHeaderFragmentArgs(
  public val webViewWithHeaderExtras: WebViewWithHeaderNavExtras
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewWithHeaderFragmentArgs {
      // The class loader is set before any read so that the stored extras object can be rebuilt
      // with its own class.
      bundle.setClassLoader(WebViewWithHeaderFragmentArgs::class.java.getClassLoader())
      val __webViewWithHeaderExtras : WebViewWithHeaderNavExtras?
      if (bundle.containsKey("webViewWithHeaderExtras")) {
        // The type check runs only when the key exists, so a missing key always reports the
        // missing-argument error.
        if (Parcelable::class.java.isAssignableFrom(WebViewWithHeaderNavExtras::class.java) ||
            Serializable::class.java.isAssignableFrom(WebViewWithHeaderNavExtras::class.java)) {
          // A value of another type under this key throws ClassCastException here rather than a
          // descriptive error.
          __webViewWithHeaderExtras =
              bundle.get("webViewWithHeaderExtras") as WebViewWithHeaderNavExtras?
        } else {
          throw UnsupportedOperationException(WebViewWithHeaderNavExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true for a key explicitly set to null, which is why a separate null check
        // follows.
        if (__webViewWithHeaderExtras == null) {
          throw IllegalArgumentException("Argument \"webViewWithHeaderExtras\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webViewWithHeaderExtras\" is missing and does not have an android:defaultValue")
      }
      return WebViewWithHeaderFragmentArgs(__webViewWithHeaderExtras)
    }
  }
}
