package com.zalmeno.ss.core.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.scotland.R

class ElementSeparatorDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * PX keeps the pixel value from getDimension as it is. For example, a value of 8dp
     * at density 2 gives 16f, which stays 16 px.
     */
    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        context.resources.getDimension(R.dimen.element_form_separator),
        context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The position is one-based. NO_POSITION becomes 0 and falls into the else branch.
        val position = (view.layoutParams as RecyclerView.LayoutParams)
            .absoluteAdapterPosition + 1
        val itemCount = state.itemCount

        // With 5 items, positions 1 to 4 get top spacing only. Position 5 also gets bottom
        // spacing.
        if (position in 1 until itemCount) {
            outRect.set(0, spacing, 0, 0)
        } else outRect.set(0, spacing, 0, spacing)
    }
}
