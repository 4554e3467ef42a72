package app.ui.shape

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Built on first access of ShapeDefaults; 50 lies within PercentCornerSize's range.
 */
object ShapeDefaults {
    // One 50% corner size shared by all four corners.
    val PillShape = PercentCornerSize(50f).let { half ->
        RoundedCornerShape(
            topStart = half,
            topEnd = half,
            bottomEnd = half,
            bottomStart = half
        )
    }
}
