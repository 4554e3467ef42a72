/*
 * Navigation direction from the landing screen to the web view screen, carrying required
 * WebViewNavExtras under the bundle key webExtras. The nav controller takes actionId and arguments
 * when navigating. equals and hashCode use only the extras, so two directions with equal extras
 * count as the same.
 */
package app.ui.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable

class LandingToWebViewAction(
    val webExtras: WebViewNavExtras,
) : NavDirections {
    override val actionId: Int = R.id.action_landingFragment_to_webViewFragment

    /**
     * The type check runs on every read, and Parcelable wins over Serializable if the class is
     * both. A class that is neither throws UnsupportedOperationException here rather than when the
     * direction is constructed.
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

        if (other !is LandingToWebViewAction) return false

        if (webExtras != other.webExtras) return false

        return true
    }

    /**
     * Hash of the extras alone, matching equals.
     */
    override fun hashCode(): Int = webExtras.hashCode()

    override fun toString(): String = "ActionLandingFragmentToWebViewFragment(webExtras=$webExtras)"
}
