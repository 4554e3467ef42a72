/*
 * Navigation action that carries a WebViewNavExtras to the web view destination; arguments builds
 * a new Bundle on each read, storing the extras under "webExtras" with putParcelable or
 * putSerializable depending on which interface WebViewNavExtras implements.
 */
package belbevel

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionBelbeVelToWebView(
  val webExtras: WebViewNavExtras
) : NavDirections {
  override val actionId: Int =
    R.id.action_belbeVelFragment_to_webViewFragment

  override val arguments: Bundle
    get() {
      val args = Bundle()
      // Parcelable is tested first, so a type implementing both interfaces is stored as
      // Parcelable; implementing neither makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
        args.putParcelable("webExtras", webExtras as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
        args.putSerializable("webExtras", webExtras as Serializable)
      } else {
        throw UnsupportedOperationException(
          "${WebViewNavExtras::class.java.name} must implement " +
            "Parcelable or Serializable or must be an Enum."
        )
      }
      return args
    }

  override fun toString(): String {
    return """ActionBelbeVelFragmentToWebViewFragment(webExtras=${webExtras})"""
  }
}
