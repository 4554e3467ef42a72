/*
 * Renders a Drawable into a Bitmap sized to its intrinsic width and height, reusing or rescaling
 * the backing bitmap of a BitmapDrawable and drawing any other drawable onto a new ARGB_8888
 * canvas.
 */
package bitmaps

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

internal fun toBitmap(drawable: Drawable): Bitmap {
    val intrinsicWidth = drawable.intrinsicWidth
    val intrinsicHeight = drawable.intrinsicHeight
    return if (drawable is BitmapDrawable) {
        val bitmapDrawable = drawable
        requireNotNull(bitmapDrawable.bitmap) { "bitmap is null" }
        // The backing bitmap is returned as-is only when its size already matches; for example, a
        // 100x100 bitmap with a 50x50 intrinsic size is filtered down to a new 50x50 bitmap.
        if (intrinsicWidth == bitmapDrawable.bitmap.width && intrinsicHeight == bitmapDrawable.bitmap.height) {
            bitmapDrawable.bitmap
        } else {
            Bitmap.createScaledBitmap(
                bitmapDrawable.bitmap,
                intrinsicWidth,
                intrinsicHeight,
                true
            )
        }
    } else {
        // The current bounds are saved so they can be restored after drawing at the intrinsic
        // size.
        val bounds = drawable.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        // Drawables without an intrinsic size report -1, and createBitmap throws for non-positive
        // dimensions.
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(left, top, right, bottom)
        bitmap
    }
}
