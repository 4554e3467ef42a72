/*
 * Holds fixed overscroll appearance values, a grey glow color and zero draw padding, with
 * value-based equality, hashing and string form over both.
 */
package overscroll

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

class OverscrollConfiguration {
    /** The color of the overscroll effect. */
    val glowColor: Color = Color(0xFF666666)
    val drawPadding: PaddingValues = PaddingValues(Dp(0f), Dp(0f), Dp(0f), Dp(0f))

    /**
     * Both properties are constants set at construction, so any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    /**
     * Combines the two hashes with the usual multiplier of 31, staying consistent with equals over
     * the same properties.
     */
    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
