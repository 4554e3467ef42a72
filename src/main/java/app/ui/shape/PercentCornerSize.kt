/*
 * Gives a corner radius as a percentage of the shape's smaller side, so it scales with the shape
 * and ignores density.
 */
package app.ui.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

internal class PercentCornerSize(val percent: Float) : CornerSize {
    init {
        // Both bounds are inclusive, and values outside [0, 100] throw IllegalArgumentException at
        // construction.
        require(!(percent < 0f || percent > 100f)) { "The percent should be in the range of [0, 100]" }
    }

    override fun toPx(shape: Size, density: Density) : Float {
        // With percent 25 and shape.minDimension at 80, this returns 20.
        return shape.minDimension * (percent / 100.0f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false
        return percent.compareTo(other.percent) == 0
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String {
        // Fifty percent prints as CornerSize(size = 50.0%).
        return "CornerSize(size = $percent%)"
    }
}
