/*
 * Navigation directions for action_alertsFragment_to_webViewFragment that carry one
 * WebViewNavExtras value under the key webExtras. Each read of arguments builds a new Bundle.
 */
package alerts.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable

data class ActionAlertsFragmentToWebViewFragment(
    val webExtras: WebViewNavExtras
) : NavDirections {
    override val actionId = R.id.action_alertsFragment_to_webViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                // The class check just above has already shown that WebViewNavExtras is
                // Parcelable, so this cast matches the declared type.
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
