package overscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.geometry.Offset

/**
 * An interface for adding an overscroll effect to a layout.
 */
interface OverscrollEffect {
    /** Modifier for this overscroll effect. */
    val effectModifier: Modifier

    /** Whether this overscroll effect is enabled. */
    val isEnabled: Boolean

    /** Apply overscroll scrolling logic. */
    fun applyToScroll(delta: Offset, source: Int, performScroll: (Offset) -> Offset): Offset

    /** Apply overscroll fling logic. */
    suspend fun applyToFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity)
}
