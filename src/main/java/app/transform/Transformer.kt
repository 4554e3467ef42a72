/*
 * Maps a value to another type for an image request, or to null.
 */
package app.transform

import app.request.ImageRequestContext

interface Transformer<T, V> {
    fun transform(value: T, context: ImageRequestContext): V?
}
