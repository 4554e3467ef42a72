package com.zalmeno.ss.framework.presentation.common

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch

/**
 * The same resource serves as placeholder and error image, so a failed load still leaves that
 * drawable in the view.
 */
fun ImageView.coilLoadImageWithPlaceholder(
  @DrawableRes drawableRes: Int,
  path: String,
  mainScope: CoroutineScope
) {
  // The request runs on IO; the view is only touched in the inner launch, on mainScope's own
  // dispatcher.
  mainScope.launch(IO) {
    val context = this@coilLoadImageWithPlaceholder.context
    val loader = context.imageLoader
    val request =
      ImageRequest.Builder(context)
        .data(path)
        .placeholder(drawableRes)
        .error(drawableRes)
        .build()
    val result = loader.execute(request)

    mainScope.launch { this@coilLoadImageWithPlaceholder.setImageDrawable(result.drawable) }
  }
}

fun ImageView.coilLoadTileIcons(
  path: String,
  mainScope: CoroutineScope
) {
  mainScope.launch(IO) {
    val context = this@coilLoadTileIcons.context
    val loader = context.imageLoader
    val request =
      ImageRequest.Builder(context)
        .data(path)
        .build()
    // With no error drawable set, a failed load gives a null drawable, which clears the view.
    val result = loader.execute(request)

    mainScope.launch { this@coilLoadTileIcons.setImageDrawable(result.drawable) }
  }
}

fun ImageView.loadCourseIcons(path: String, mainScope: CoroutineScope) {
  mainScope.launch(IO) {
    val context = this@loadCourseIcons.context
    val loader = context.imageLoader
    val request =
      ImageRequest.Builder(context)
        .data(path)
        .build()
    val result = loader.execute(request)

    mainScope.launch { this@loadCourseIcons.setImageDrawable(result.drawable) }
  }
}
