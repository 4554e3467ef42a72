/*
 * Describes one navigation step under a fixed action id and packs its single extras object into
 * the arguments bundle. Because the id never varies, equality and hashing depend on the extras
 * alone.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import java.io.Serializable

class WebViewHeaderNavAction(val extras: WebViewWithHeaderNavExtras) : NavDirections {
    override val actionId: Int = R.id.action_profilePupilFragment_to_webViewHeaderFragment

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a fresh Bundle, so callers never share one instance.
            val result = Bundle()
            // The check looks at the declared type, not the runtime instance. Parcelable is tried
            // first, so a type that implements both is stored as a parcelable under the key
            // webViewWithHeaderExtras.
            if (Parcelable::class.java.isAssignableFrom(WebViewWithHeaderNavExtras::class.java)) {
                result.putParcelable("webViewWithHeaderExtras", extras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewWithHeaderNavExtras::class.java)) { result.putSerializable("webViewWithHeaderExtras", extras as Serializable) } else { throw UnsupportedOperationException(WebViewWithHeaderNavExtras::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is WebViewHeaderNavAction) return false

        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        return extras.hashCode()
    }

    override fun toString(): String {
        return "ActionProfilePupilFragmentToWebViewHeaderFragment(webViewWithHeaderExtras=$extras)"
    }
}
