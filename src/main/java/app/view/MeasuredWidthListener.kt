package app.view

import android.view.View
import android.view.ViewTreeObserver

/**
 * A [ViewTreeObserver.OnGlobalLayoutListener] which invokes the callback whenever
 * the target view has a non-zero size and a new measured width, and removes itself
 * once the measured width no longer changes between subsequent layout passes
 */
class MeasuredWidthListener(
    private val view: View,
    private val callback: (View) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var lastWidth: Int? = null

    override fun onGlobalLayout() {
        // A later pass with an unchanged width means layout has settled, so the listener detaches
        // itself here.
        lastWidth?.let { width ->
            if (width == view.measuredWidth) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                return
            }
        }

        // Zero-size passes record no width, so the callback waits for a real measurement.
        if (view.measuredWidth > 0
            && view.measuredHeight > 0
            && lastWidth != view.measuredWidth) {
            lastWidth = view.measuredWidth
            callback.invoke(view)
        }
    }
}
