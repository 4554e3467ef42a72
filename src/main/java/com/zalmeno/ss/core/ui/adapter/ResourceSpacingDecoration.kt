/*
 * Spaces items horizontally from a dimension resource. The first item gets full spacing on its
 * left, later items get half spacing on their left, and the last item also gets full spacing on
 * its right.
 */
package com.zalmeno.ss.core.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class ResourceSpacingDecoration(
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
        val position = view.layoutParams as RecyclerView.LayoutParams
        val itemIndex = position.absoluteAdapterPosition + 1
        val itemCount = state.itemCount - 1
        // Integer division, so a spacing of 9 gives a half of 4. With state.itemCount 4, itemCount
        // is 3: index 1 gets full spacing left, 2 and 3 get half left, and 4 gets half left plus
        // full right. A lone item gets no right spacing.
        val halfSpacing = spacing / 2

        if (itemIndex == 1) {
            outRect.set(spacing, 0, 0, 0)
        } else if (itemIndex in 2..itemCount) {
            outRect.set(halfSpacing, 0, 0, 0)
        } else outRect.set(halfSpacing, 0, spacing, 0)
    }
}
