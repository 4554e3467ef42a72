/*
 * Builds image cache keys from a file's path, optionally suffixed with its last-modified time so
 * an edited file gets a new key.
 */
package imagecache

import coil.request.Options as ImageRequestContext
import java.io.File

internal class FileKeyer(private val useLastModified: Boolean) : Keyer<File> {

    override fun key(data: File, requestContext: ImageRequestContext) = if (useLastModified) {
        "${data.path}:${data.lastModified()}"
    } else {
        data.path
    }
}
