/*
 * Describes the navigation action from the add-school screen to the web view screen. Each read of
 * arguments builds a new Bundle holding the web extras under the key webExtras.
 */
package app.ui.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable

data class ActionAddSchoolFragmentToWebViewFragment(
    val webExtras: WebViewNavExtras
) : NavDirections {
    override val actionId = R.id.action_addSchoolFragment_to_webViewFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a class implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putParcelable("webExtras", this.webExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putSerializable("webExtras", this.webExtras as Serializable)
            } else {
                // Reached only when the extras class implements neither interface, so every read
                // of arguments would throw.
                throw UnsupportedOperationException(WebViewNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
