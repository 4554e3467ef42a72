package sharing

import android.content.Intent

/**
 * An intent that shares text as plain text, for a chooser to hand to another app.
 */
fun createShareIntent(text: String): Intent =
    Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
