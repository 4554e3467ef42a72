/*
 * Insets every RecyclerView item by spacing pixels on the left and right, and leaves top and
 * bottom untouched.
 */
package app.presentation

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    val spacing: Int,
    context: Context
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Both sides get spacing, so neighbouring items in a row sit twice as far apart as the
        // outer edges: spacing 8 gives 16 between items and 8 at each end.
        outRect.left = spacing
        outRect.right = spacing
    }
}
