/*
 * Supplies the shared image loader to callers that need one.
 */
package app.imageloader

import coil.ImageLoader

interface ImageLoaderProvider {
    fun getImageLoader(): ImageLoader
}
