/*
 * Spaces items vertically with a gap from a dimension resource. The first item gets none, middle
 * items get the gap above, and the last item gets it above and below.
 */
package com.zalmeno.ss.core.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    @DimenRes spacingResourceId: Int,
    context: Context
) : RecyclerView.ItemDecoration() {

    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        context.resources.getDimension(spacingResourceId),
        context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The position is one-based, and NO_POSITION becomes 0. Spacing is read as a pixel value,
        // so it is not scaled by density again.
        val position = (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition + 1
        val itemCount = state.itemCount
        // With 4 items, position 1 gets nothing, positions 2 and 3 get the top gap, and position 4
        // gets both gaps. A row without a position becomes 0 and also gets both.
        if (position == 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            if (position in 2 until itemCount) {
                outRect.set(0, spacing, 0, 0)
            } else outRect.set(0, spacing, 0, spacing)
        }
    }
}
