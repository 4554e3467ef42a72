/*
 * Paints a drawable under visible items other than the last adapter item, spanning the
 * RecyclerView's width minus a resource margin on each side. No offset is reserved for it, so the
 * line is drawn beneath the item views, below each item's bottom edge.
 */
package com.zalmeno.ss.core.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.scotland.R

class DividerItemDecoration(
    context: Context,
    private val drawable: Drawable
) : RecyclerView.ItemDecoration() {

    private val dividerMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX,
        context.resources.getDimension(
            R.dimen.submitted_form_divider_margin
        ),
        context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Zero offsets leave the layout unchanged, so the divider takes no space of its own.
        outRect.set(0, 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        adapter?.let {
            for (i in 0 until parent.childCount) {
                val view = parent.getChildAt(i) ?: throw IndexOutOfBoundsException()

                val viewHolder = parent.getChildViewHolder(view)

                val index = viewHolder?.absoluteAdapterPosition ?: -1

                // This skips only that child, so children after one without an adapter
                // position still get their divider in this frame.
                if (index == -1) continue

                // Skips the last item. With 5 items, positions 0 to 3 get a line and position 4
                // does not.
                if (index != it.itemCount - 1) {
                    val dividerLeft = parent.left + dividerMargin
                    val dividerRight = parent.right - dividerMargin

                    val dividerTop = view.bottom
                    // The line's height is the drawable's intrinsic height, starting at the item's
                    // bottom edge.
                    val dividerBottom = dividerTop + drawable.intrinsicHeight

                    // Bounds are reset for each child because one drawable instance is reused for
                    // every line.
                    drawable.setBounds(
                        Rect(
                            dividerLeft,
                            dividerTop,
                            dividerRight,
                            dividerBottom
                        )
                    )

                    drawable.draw(c)
                }
            }
        }
    }
}
