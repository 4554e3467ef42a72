/*
 * Navigation direction from school selection to the web view screen, carrying required
 * WebViewNavExtras under the bundle key webExtras. The nav controller reads actionId and arguments
 * when navigating, and equality and hashing depend only on the extras.
 */
package app.ui.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable

class SelectSchoolToWebViewAction(val webExtras: WebViewNavExtras) : NavDirections {
    override val actionId = R.id.action_selectSchoolFragment_to_webViewFragment

    /**
     * The reflection check runs on each read: Parcelable takes precedence if the type is both. A
     * type that is neither throws UnsupportedOperationException from this getter rather than from
     * the constructor.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                putParcelable(
                    "webExtras",
                    webExtras as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                putSerializable(
                    "webExtras",
                    webExtras as Serializable
                )
            } else {
                throw UnsupportedOperationException("${WebViewNavExtras::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectSchoolToWebViewAction) return false
        return webExtras == other.webExtras
    }

    /**
     * Hash of the extras alone, in step with equals.
     */
    override fun hashCode(): Int = webExtras.hashCode()

    override fun toString(): String = "ActionSelectSchoolFragmentToWebViewFragment(webExtras=$webExtras)"
}
