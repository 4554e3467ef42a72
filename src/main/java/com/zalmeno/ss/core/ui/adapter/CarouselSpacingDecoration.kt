/*
 * Gives every item the same left and right inset, so neighbouring items end up twice the margin
 * apart. COMPLEX_UNIT_PX returns the resource's pixel value unchanged, so density is applied once,
 * and toInt drops the fraction.
 */
package com.zalmeno.ss.core.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalmeno.ss.scotland.R

class CarouselSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val horizontalMargin =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(
                R.dimen.element_carousel_horizontal_margin
            ),
            context.resources.displayMetrics
        ).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.apply {
            left = horizontalMargin
            right = horizontalMargin
        }
    }
}
