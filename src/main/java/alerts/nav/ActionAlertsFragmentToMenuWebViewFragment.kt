/*
 * Packs one WebViewWithHeaderNavExtras value into navigation directions for
 * action_alertsFragment_to_menuWebViewFragment. Each read of arguments builds a new Bundle that
 * holds the value under the key webViewWithHeaderExtras.
 */
package alerts.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import java.io.Serializable

data class ActionAlertsFragmentToMenuWebViewFragment(
    val webViewWithHeaderExtras: WebViewWithHeaderNavExtras
) : NavDirections {
    override val actionId = R.id.action_alertsFragment_to_menuWebViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test runs on the declared class, not the instance, so every object takes the
            // same branch. Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(WebViewWithHeaderNavExtras::class.java)) {
                result.putParcelable("webViewWithHeaderExtras", this.webViewWithHeaderExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewWithHeaderNavExtras::class.java)) {
                result.putSerializable("webViewWithHeaderExtras", this.webViewWithHeaderExtras as Serializable)
            } else {
                throw UnsupportedOperationException(WebViewWithHeaderNavExtras::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
