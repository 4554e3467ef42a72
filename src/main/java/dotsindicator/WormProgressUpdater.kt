/*
 * Turns tracker progress between the selected and next dots into a start x and a width for the
 * worm indicator, and hands them to E and F. The dot count comes from r, and refreshDot does
 * nothing, so skipped dots add no work.
 */
package dotsindicator

import android.view.ViewGroup
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class WormProgressUpdater(
    private val indicator: WormDotsIndicator
) : DotsProgressTracker() {

    override fun updateProgress(progress: Float, selected: Int, next: Int) {
        val selectedDotLeft = (indicator.r[selected].parent as ViewGroup).left.toFloat()
        // A next of -1 falls back to the selected dot, so the stretched width adds nothing.
        val nextPosition = if (next != -1) next else selected
        val nextDotLeft =
            (indicator.r[nextPosition].parent as ViewGroup).left.toFloat()
        val masterStartX: Float
        val masterWidth: Float
        // Example: dots at left 0 and 40, dotsSize 20, progress 0.5 give start 0 and width 60,
        // spanning both dots. At 0.95, start jumps to 40 with width 20. Exactly 0.1 takes the
        // first branch because it is checked first.
        when {
            // Progress in the cycle [0, 0.1]
            (progress in 0f..0.1f) -> {
                masterStartX = selectedDotLeft
                masterWidth = indicator.dotsSize
            }
            // Progress in the cycle ]0.1, 0.9]
            (progress in 0.1f..0.9f) -> {
                masterStartX = selectedDotLeft
                masterWidth = indicator.dotsSize + (nextDotLeft - selectedDotLeft)
            }
            // Progress in the cycle ]0.9, 1]
            else -> {
                masterStartX = nextDotLeft
                masterWidth = indicator.dotsSize
            }
        }
        indicator.E?.c(masterStartX)
        indicator.F?.c(masterWidth)
    }

    override fun refreshDot() {
        // Do nothing
    }

    override fun getCount(): Int {
        return indicator.r.size
    }
}
