/*
 * Navigation direction from the RSS screen to the web view screen, carrying one web extras value
 * that alone decides equals and hashCode.
 */
package app.rss

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable

class RssToWebViewAction(
  val webExtras: WebViewNavExtras
) : NavDirections {
  override val actionId: Int = R.id.action_rssFragment_to_webViewFragment

  /**
   * Builds a new Bundle on each read and stores the extras under "webExtras". Parcelable is
   * checked before Serializable, so a type that is both is parcelled.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
        result.putParcelable("webExtras", this.webExtras as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
        result.putSerializable("webExtras", this.webExtras as Serializable)
      } else {
        throw UnsupportedOperationException(WebViewNavExtras::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RssToWebViewAction) return false

    other as RssToWebViewAction

    if (webExtras != other.webExtras) return false

    return true
  }

  override fun hashCode(): Int {
    var result = webExtras.hashCode()
    return result
  }

  override fun toString(): String {
    // The text names the navigation action rather than this class.
    return "ActionRssFragmentToWebViewFragment(webExtras=$webExtras)"
  }
}
