/*
 * Gives a corner radius fixed in density-independent pixels, converted to pixels with the screen
 * density and unaffected by the shape's size.
 */
package app.ui.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class DpCornerSize(val size: Float) : CornerSize {

    /**
     * At density 2, a size of 8 yields 16 pixels.
     */
    override fun toPx(shape: Size, density: Density) = with(density) { size.dp.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpCornerSize) return false
        return size.compareTo(other.size) == 0
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        // A size of 4 prints as CornerSize(size = 4.0.dp).
        return "CornerSize(size = $size.dp)"
    }
}
