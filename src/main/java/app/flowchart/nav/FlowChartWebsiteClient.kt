/*
 * Intercepts every link the flowchart website's WebView tries to follow and opens it in the web
 * view screen through navigation instead, showing an error form if that navigation raises
 * ActivityNotFoundException.
 */
package app.flowchart.nav

import android.content.ActivityNotFoundException
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartWebsiteFragment
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras

class FlowChartWebsiteClient(
    private val fragment: FlowChartWebsiteFragment
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?
    ): Boolean {
        fragment.run{
            try {
                // A null request gives the text "null", since Kotlin's toString on null returns
                // that.
                val randomId = request?.url.toString()
                // Only navigates while still on the website screen, where the action is defined;
                // otherwise the link is dropped.
                if(findNavController().currentDestination?.id == R.id.flowChartWebsiteFragment) {
                    findNavController().navigate(
                        ActionFlowChartWebsiteFragmentToWebViewFragment(
                            webExtras = WebViewNavExtras(
                                url = randomId,
                                title = null,
                                notificationId = null,
                                isOnboarding = false
                            )
                        )
                    )
                }

            } catch (exception: ActivityNotFoundException) {
                uiController.submitForm(
                    title = getString(R.string.text_error),
                    message = getString(R.string.unable_to_load),
                    isError = true
                )
            }
        }
        // True stops the WebView loading the URL itself, even when no navigation happened.
        return true
    }
}
