package com.zalmeno.ss.util.extensions

import android.util.TypedValue
import com.google.android.material.textfield.TextInputLayout

/**
 * Apply a corner radius to the given TextInputLayout
 *
 * @param radius the amount of radius to apply
 */
fun TextInputLayout.setCornerRadius(radius: Int) {
    // The same radius value is applied to all four corners.
    val radiusInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius.toFloat(), context.resources.displayMetrics)
    setBoxCornerRadii(radiusInPixels, radiusInPixels, radiusInPixels, radiusInPixels)
}
