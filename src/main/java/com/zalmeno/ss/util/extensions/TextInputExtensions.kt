package com.zalmeno.ss.util.extensions

import com.google.android.gms.internal.measurement.s0_2
import com.google.android.material.textfield.TextInputLayout

/**
 * Apply a corner radius to the given TextInputLayout
 *
 * @param radius the amount of radius to apply
 */
fun TextInputLayout.setCornerRadius(radius: Int) {
    // The same radius value is applied to all four corners.
    val radiusInPixels = s0_2.R(radius, context)
    setBoxCornerRadii(radiusInPixels, radiusInPixels, radiusInPixels, radiusInPixels)
}
