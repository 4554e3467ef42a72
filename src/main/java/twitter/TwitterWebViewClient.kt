/*
 * Links WebView page events to the Twitter fragment: the loading indicator turns on when a page
 * starts and off when it finishes, errors are logged with Timber, and only http and https URLs
 * stay in the WebView.
 */
package twitter

import timber.log.Timber
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalmeno.ss.framework.presentation.twitter.TwitterFragment

class TwitterWebViewClient(val fragment: TwitterFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        fragment.uiController.setLoading(false)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        fragment.uiController.setLoading(true)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Null parts print as "null", so a missing request or error still yields a log line.
        Timber.e("Request -> ${request?.url}, Error -> ${error?.errorCode} + ${error?.description}")
    }

    // Only http and https links are loaded inside the WebView
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true stops the WebView from loading the URL itself. For example, "mailto:a@b"
        // gives true; a null request becomes the string "null", which also gives true.
        return request?.url.toString().let {
            (!it.startsWith("http://") && !it.startsWith("https://"))
        }
    }
}
