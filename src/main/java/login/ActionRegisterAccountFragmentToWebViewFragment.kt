/*
 * Navigation action from the register account screen to the web view that packs the web extras
 * into the argument bundle.
 */
package login

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras

import java.io.Serializable

data class ActionRegisterAccountFragmentToWebViewFragment(
    val webExtras: WebViewNavExtras
) : NavDirections {
    override val actionId: Int = R.id.action_registerAccountFragment_to_webViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check picks how the extras are stored: as Parcelable if the class
            // implements it, otherwise as Serializable.
            if (Parcelable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putParcelable("webExtras", this.webExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putSerializable("webExtras", this.webExtras as Serializable)
            } else {
                // If the class implements neither, reading arguments throws
                // UnsupportedOperationException, so navigating with this action fails there.
                throw UnsupportedOperationException(WebViewNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
