/*
 * An image target that also exposes the drawable it currently shows, which may be null.
 */
package app.transition

import android.graphics.drawable.Drawable
import targets.ImageTarget

interface  DrawableTarget : ImageTarget {
    public val drawable: Drawable?
}
