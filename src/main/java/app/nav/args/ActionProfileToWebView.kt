/*
 * Wraps a WebViewNavExtras value as navigation directions from the profile screen to the web view
 * screen. The extras are packed under the key "webExtras", which the destination must read back by
 * the same name.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable

public class ActionProfileToWebView(
    public val extras: WebViewNavExtras
) : NavDirections {
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is decided by the declared class, so all instances take one branch.
            // Parcelable comes first, and a class implementing neither interface makes this getter
            // throw.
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

    public override val actionId: Int = R.id.action_profileFragment_to_webViewFragment

    public override fun equals(other: Any?): Boolean {
        // Identity short-circuits the check. Otherwise an exact class match and equal extras are
        // both required.
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as ActionProfileToWebView

        if (extras != other.extras) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = extras.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionProfileFragmentToWebViewFragment(webExtras=" + "$extras" + ")"
    }
}
