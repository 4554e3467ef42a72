package app.dispatch2

import android.graphics.Typeface
import android.webkit.WebView
import androidx.core.content.res.ResourcesCompat

/** Runs one of several deferred actions, chosen by [action], on [target] with [payload]. */
class TaskRunnable(
    val target: Any?,
    val action: Int,
    val payload: Any?
) : Runnable {

    /**
     * The runtime types of target and payload depend on action; a mismatch throws
     * ClassCastException. Any action not listed here does nothing.
     */
    override fun run() {
        when (action) {
            0 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(
                payload as Typeface)
            14 -> {
                val model = target as WebView
                val url = payload as String
                // The URL is loaded as given: the caller has already routed PDFs through the
                // document viewer.
                model.loadUrl(url)
            }
        }
    }

}
