/*
 * Directions for the global action to the web-view-with-header destination, storing one
 * WebViewWithHeaderNavExtras value in the Bundle under "webViewWithHeaderExtras"; navigation reads
 * actionId and this Bundle together.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import java.io.Serializable

data class GlobalToWebViewWithHeaderFragment(
    val webViewWithHeaderExtras: WebViewWithHeaderNavExtras,
) : NavDirections {
    override val actionId = R.id.global_to_webViewWithHeaderFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            // A fresh Bundle on each read keeps the arguments of each navigation separate.
            val result = Bundle()
            // The check is made on the class, so every instance takes the same branch; Parcelable
            // comes first, Serializable second, and neither leads to the exception below.
            if (Parcelable::class.java.isAssignableFrom(WebViewWithHeaderNavExtras::class.java)) {
                result.putParcelable("webViewWithHeaderExtras",
                    this.webViewWithHeaderExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewWithHeaderNavExtras::class.java)
            ) {
                result.putSerializable("webViewWithHeaderExtras",
                    this.webViewWithHeaderExtras as Serializable)
            } else {
                throw UnsupportedOperationException(WebViewWithHeaderNavExtras::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
