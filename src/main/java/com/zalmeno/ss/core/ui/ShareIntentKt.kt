@file:JvmName("ShareIntentKt")

package com.zalmeno.ss.core.ui

import android.content.Intent

/**
 * An intent that offers this text to other apps as plain text.
 */
fun String.toShareIntent(): Intent = Intent(Intent.ACTION_SEND).apply {
    type = "text/plain"
    putExtra(Intent.EXTRA_TEXT, this@toShareIntent)
}
