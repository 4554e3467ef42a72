package com.zalmeno.ss.util.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/**
 * Take a screenshot of the given View
 *
 * @return a Bitmap of the screenshot
 */
fun View.getScreenshot(): Bitmap {
    // The bitmap uses the measured size, so the view must be measured first. A zero width or
    // height makes createBitmap throw.
    val snapshot = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(snapshot)
    // Fill with white first so transparent areas come out white in the bitmap.
    canvas.drawColor(Color.WHITE)
    layout(
        0,
        0,
        measuredWidth,
        measuredHeight
    )
    this.draw(canvas)
    return snapshot
}
