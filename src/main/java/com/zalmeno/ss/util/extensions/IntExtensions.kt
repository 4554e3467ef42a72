package com.zalmeno.ss.util.extensions

import android.content.Context

/**
 * This is 1024 * 1024 bytes.
 */
const val CONVERT_TO_MB = 1048576

/**
 * This gives 5,242,880 bytes.
 */
const val ALLOWED_FILE_SIZE = 5 * CONVERT_TO_MB

/**
 * Any negative value becomes 0.
 */
fun Int.orZero() = this.takeUnless { it < 0 } ?: 0

/**
 * Converts a dp dimension value to pixels
 *
 * @param dp an Int that represents a dimension value
 *
 * @param context used to access the device display density
 *
 * @return the pixel value as an Int
 */
fun convertDpToPixel(dp: Int, context: Context): Int {
    val resources = context.resources
    val metrics = resources.displayMetrics
    // The density factor is dpi/160, so 10dp at 480 dpi gives 30px. The fraction is truncated.
    return (dp * (metrics.densityDpi / 160f)).toInt()
}

fun Number.checkFileSize(): Boolean {
    // The value is taken as a byte count, and a size equal to the limit passes.
    return this.toInt() <= ALLOWED_FILE_SIZE
}
