/*
 * Shares one Paint with bitmap filtering and anti-aliasing turned on.
 */
package app.image

import android.graphics.Paint

internal object PaintHolder {

    val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)

}
