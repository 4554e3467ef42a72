/*
 * Describes the navigation action from the survey screen to the web view, which carries a single
 * WebViewNavExtras argument. Each read of arguments builds a new Bundle and stores the extras
 * under the key "webExtras".
 */
package app.survey.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable

data class ActionSurveyFragmentToWebViewFragment(
    val webExtras: WebViewNavExtras
) : NavDirections {
    override val actionId: Int = R.id.action_surveyFragment_to_webViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The storage form is chosen at runtime: Parcelable is checked first, then
            // Serializable, and if WebViewNavExtras is neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putParcelable("webExtras", this.webExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putSerializable("webExtras", this.webExtras as Serializable)
            } else {
                throw UnsupportedOperationException(WebViewNavExtras::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
