/*
 * Describes the navigation from the board message screen to the web view screen, carrying one
 * required WebViewNavExtras value under the "webExtras" key. The NavController reads actionId for
 * the destination and arguments for the Bundle.
 */
package app.board.message

import android.os.Bundle
import android.os.Parcelable
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionBoardMessageToWebView(
    val webExtras: WebViewNavExtras
) : NavDirections {
    override val actionId: Int get() = R.id.action_boardMessageFragment_to_webViewFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check uses the declared class, so the cast on the chosen branch always matches.
            // A new Bundle is built each time arguments is read.
            if (Parcelable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putParcelable("webExtras", this.webExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putSerializable("webExtras", this.webExtras as Serializable)
            } else {
                // This is reached only when WebViewNavExtras implements neither interface, so
                // navigating with this direction throws instead of sending an empty Bundle.
                throw UnsupportedOperationException(WebViewNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionBoardMessageFragmentToWebViewFragment(webExtras=$webExtras)"
}
