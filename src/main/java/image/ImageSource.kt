package image

import androidx.annotation.DrawableRes

/**
 * An image to load from [url], with the drawable shown while it loads or when it fails.
 */
data class ImageSource(
    @DrawableRes val placeholderRes: Int,
    val url: String
)
