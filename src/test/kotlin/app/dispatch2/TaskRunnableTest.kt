/*
 * Checks that TaskRunnable with code 14 loads its URL into the WebView unchanged. This holds both
 * for a URL already routed through a document viewer and for a plain page.
 */
package app.dispatch2

import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {

    private val webView = WebView(RuntimeEnvironment.getApplication())

    // WebViewFragment routes a PDF through the document viewer itself and posts code 14.
    @Test
    fun urlLoaderLoadsTheRoutedUrlAsGiven() {
        val routed = "https://docs.google.com/gview?embedded=true&url=https://x.example/a.pdf"
        TaskRunnable(webView, 14, routed).run()
        // Robolectric's WebView shadow records the last URL passed to it, so no page is actually
        // fetched.
        assertEquals(routed, shadowOf(webView).lastLoadedUrl)

        // A plain page URL is not rewritten either.
        TaskRunnable(webView, 14, "https://x.example/page").run()
        assertEquals("https://x.example/page", shadowOf(webView).lastLoadedUrl)
    }
}
