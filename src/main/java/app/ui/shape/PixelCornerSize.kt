/*
 * Gives a corner radius fixed in raw pixels, returned unchanged whatever the shape size or
 * density. Equality and hashing follow the pixel value.
 */
package app.ui.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

internal class PixelCornerSize(val pixels: Float) : CornerSize {

    override fun toPx(shape: Size, density: Density) = pixels

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PixelCornerSize) return false
        return pixels.compareTo(other.pixels) == 0
    }

    override fun hashCode(): Int {
        return pixels.hashCode()
    }

    override fun toString(): String {
        // Twelve pixels prints as CornerSize(size = 12.0.px).
        return "CornerSize(size = $pixels.px)"
    }
}
