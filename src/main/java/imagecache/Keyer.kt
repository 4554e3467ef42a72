/*
 * Turns request data plus its request options into a nullable string cache key.
 */
package imagecache

import coil.request.Options as ImageRequestContext

internal interface Keyer<T> {
    fun key(data: T, requestContext: ImageRequestContext): String?
}
