/*
 * Builds the navigation action from the flowchart website screen to the web view screen, carrying
 * a WebViewNavExtras in the arguments Bundle that the navigation library passes to the
 * destination.
 */
package app.flowchart.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import java.io.Serializable

/**
 * Action for swapping from the [com.zalmeno.ss.framework.presentation.flowchart.FlowChartWebsiteFragment] to the
 * web view fragment
 * @property webExtras WebViewNavExtras
 */
data class ActionFlowChartWebsiteFragmentToWebViewFragment(
    val webExtras: WebViewNavExtras
) : NavDirections {
    override val actionId = R.id.action_flowChartWebsiteFragment_to_webViewFragment

    /**
     * Each read builds a new Bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the class, not the instance, so every call takes the same branch;
            // Parcelable wins if both apply.
            if (Parcelable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putParcelable("webExtras", webExtras as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewNavExtras::class.java)) {
                result.putSerializable("webExtras", webExtras as Serializable)
            } else {
                throw UnsupportedOperationException(
                    WebViewNavExtras::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
