/*
 * Pairs a bitmap drawable with a cached flag. Entries compare equal only when both the drawable
 * and the flag match, so the same drawable with different flags gives two distinct entries.
 */
package app.image

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class DrawableEntry(
    drawable: BitmapDrawable,
    val isCached: Boolean
) {
    val drawable: Drawable = drawable

    override fun equals(other: Any?): Boolean {
        return this === other || other is DrawableEntry &&
                drawable == other.drawable &&
                isCached == other.isCached
    }

    override fun hashCode(): Int {
        return drawable.hashCode() * 31 + isCached.hashCode()
    }
}
