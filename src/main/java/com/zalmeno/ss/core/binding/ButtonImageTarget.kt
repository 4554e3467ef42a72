/*
 * Scales an image loaded by Coil to 48 pixels high and sets it as a MaterialButton's start
 * drawable. Scaling runs on BindingAdapters.defaultScope, and the result is handed to its
 * mainScope, so the button is changed only from there.
 */
package com.zalmeno.ss.core.binding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import coil.target.Target
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

class ButtonImageTarget(private val context: Context, private val button: MaterialButton) :
    Target {
    override fun onStart(placeholder: Drawable?) { }

    /**
     * Scales the loaded image to a height of 48 pixels and sets it as the button's start drawable.
     */
    override fun onSuccess(result: Drawable) {
        BindingAdapters.defaultScope.launch {
            val bitmap = result.toBitmap()
            val wantedHeight = 48
            // Keeps the aspect ratio, and the float division avoids integer truncation: a 200x100
            // bitmap gives (200 / 100f) * 48 = 96.
            val width = ((bitmap.getWidth() / bitmap.getHeight().toFloat()) * wantedHeight).toInt()
            val drawable: Drawable = BitmapDrawable(
                context.resources, Bitmap.createScaledBitmap(result.toBitmap(), width, wantedHeight, true)
            )

            BindingAdapters.mainScope.launch {
                button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }

    override fun onError(error: Drawable?) { }
}
