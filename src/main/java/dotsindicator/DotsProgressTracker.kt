/*
 * Converts a pager scroll position and offset into progress between the current and next dot for
 * updateProgress, and calls refreshDot for dots skipped since the previous call. The last selected
 * and target indices persist between calls, starting at -1.
 */
package dotsindicator

abstract class DotsProgressTracker {
    private var selectedPosition: Int = -1
    private var targetPosition: Int = -1

    abstract fun updateProgress(progress: Float, selected: Int, next: Int)
    abstract fun getCount(): Int
    abstract fun refreshDot()

    fun onPageScrolled(position: Int, positionOffset: Float) {
        var tempPositionOffset = position + positionOffset
        // Dealing with rounding problems
        val maxTarget = (getCount() - 1).toFloat()
        if (tempPositionOffset == maxTarget) {
            // With 4 dots, position 3 and offset 0 give 3.0, which is lowered to 2.9999. Selected
            // is then 2, next is 3 and progress is about 0.9999, so next stays in range.
            tempPositionOffset = maxTarget - 0.0001f
        }
        val nextPosition = tempPositionOffset.toInt() + 1
        if (nextPosition <= maxTarget && tempPositionOffset.toInt() >= 0) {
            updateProgress(tempPositionOffset % 1, tempPositionOffset.toInt(), nextPosition)
            if (selectedPosition != -1) {
                if (tempPositionOffset.toInt() > selectedPosition) {
                    for (i in selectedPosition until tempPositionOffset.toInt()) {
                        refreshDot()
                    }
                }
                if (nextPosition < targetPosition) {
                    refreshDot()
                    for (i in (nextPosition + 1)..targetPosition) {
                        refreshDot()
                    }
                }
            }
            selectedPosition = tempPositionOffset.toInt()
            targetPosition = nextPosition
        }
    }
}
