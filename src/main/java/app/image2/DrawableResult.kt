package app.image2

import android.graphics.drawable.Drawable

import coil.decode.DataSource

/** A result that holds a [Drawable]. */
data class DrawableResult(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: DataSource
) : ImageResult()
