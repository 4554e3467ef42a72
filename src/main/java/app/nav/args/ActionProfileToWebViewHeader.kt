/*
 * Wraps a WebViewWithHeaderNavExtras value as navigation directions from the profile screen to the
 * web view screen with a header. A navigator uses actionId to pick the graph action and arguments
 * for the destination's Bundle, while equality and hashing follow the extras only.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import java.io.Serializable

public class ActionProfileToWebViewHeader(
    public val extras: WebViewWithHeaderNavExtras
) : NavDirections {
    public override val arguments: Bundle
        get() {
            // A fresh single-entry Bundle is built on each read.
            val result = Bundle()
            // The branch is chosen from the declared class, not the runtime object, so it is fixed
            // for every instance. Parcelable is preferred, and a class implementing neither
            // interface makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(WebViewWithHeaderNavExtras::class.java)) {
                result.putParcelable("webViewWithHeaderExtras", this.extras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewWithHeaderNavExtras::class.java)) {
                result.putSerializable("webViewWithHeaderExtras", this.extras as Serializable)
            } else {
                throw UnsupportedOperationException(WebViewWithHeaderNavExtras::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override val actionId: Int = R.id.action_profileFragment_to_webViewHeaderFragment

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false

        other as ActionProfileToWebViewHeader

        if (extras != other.extras) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = extras.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionProfileFragmentToWebViewHeaderFragment(webViewWithHeaderExtras=" +
            "$extras" + ")"
    }
}
