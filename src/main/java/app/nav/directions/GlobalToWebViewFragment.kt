/*
 * Directions for the global action to the web-view destination, packing a WebViewNavExtras value
 * into the Bundle under the key "webExtras", which matches the property name.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable

data class GlobalToWebViewFragment(
    val webExtras: WebViewNavExtras,
) : NavDirections {
    override val actionId = R.id.global_to_webViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared interfaces of WebViewNavExtras: with both
            // interfaces it is parcelled, and with neither the else branch throws on every read.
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
}
