/*
 * Wraps a WebViewNavExtras value as navigation directions from the logged-in add-school screen to
 * the web view screen. actionId picks the graph action, and arguments packs the extras under the
 * key the destination reads.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable

public class ActionAddSchoolToWebView(
    public val extras: WebViewNavExtras
) : NavDirections {
    public override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read, holding the single entry for the extras.
            val result = Bundle()
            // The test is on the declared class, not the runtime object, so all instances take one
            // branch. Parcelable wins over Serializable, and a class implementing neither makes
            // this getter throw.
            if (Parcelable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putParcelable("webExtras", this.extras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putSerializable("webExtras", this.extras as Serializable)
            } else {
                throw UnsupportedOperationException(WebViewNavExtras::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override val actionId: Int = R.id.action_loggedInAddSchoolFragment_to_webViewFragment

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as ActionAddSchoolToWebView

        if (extras != other.extras) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = extras.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionLoggedInAddSchoolFragmentToWebViewFragment(webExtras=" + "$extras" + ")"
    }
}
