/*
 * Acts as a Coil Target that, on success, rescales the loaded drawable on `scope` to a fifth of
 * the screen width with its aspect ratio kept, then sets it on the image view through `uiScope`.
 * The start and error callbacks do nothing, so the view keeps its previous image in those cases.
 */
package com.zalmeno.ss.framework.presentation.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import coil.target.Target

class TileIconListener(
  private val scope: CoroutineScope,
  private val context: Context,
  private val uiScope: CoroutineScope,
  private val imageView: AppCompatImageView,
) : Target {
  override fun onStart(placeholder: Drawable?) {}

  override fun onSuccess(result: Drawable) {
    val drawable = result
    scope.launch {
      val bitmap = drawable.toBitmap()

      // Scale to a fifth of the screen width, keeping the aspect ratio
      val width = (Resources.getSystem().displayMetrics.widthPixels * 0.2f).toInt()
      // The height follows the source ratio: a 400x200 bitmap on a 1080-pixel-wide screen gets
      // width 216 and height 0.5 * 216 = 108.
      val height = (bitmap.height / bitmap.width.toFloat() * width).toInt()

      val scaled =
        BitmapDrawable(
          context.resources,
          Bitmap.createScaledBitmap(
            drawable.toBitmap(),
            width,
            height,
            true
          )
        )

      // Only the view update goes to uiScope; the bitmap work before it runs on scope.
      uiScope.launch {
        imageView.setImageDrawable(scaled)
      }
    }
  }

  override fun onError(error: Drawable?) {}
}
