/*
 * Keys URIs by their string form, appending the night-mode bits for android.resource URIs so light
 * and dark variants of the same resource are cached separately.
 */
package imagecache

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.net.Uri
import coil.request.Options as ImageRequestContext

internal class UriKeyer : Keyer<Uri> {
    override fun key(data: Uri, requestContext: ImageRequestContext): String {
        if (SCHEME_ANDROID_RESOURCE == data.scheme) {
            val resources = requestContext.context.resources
            val config = resources.configuration
            // The masked value is one of the UI_MODE_NIGHT constants, for example 32 when night
            // mode is on.
            val nightFlag = config.uiMode and UI_MODE_NIGHT_MASK
            return data.toString() + "-" + nightFlag
        }
        return data.toString()
    }

    companion object {
        private const val SCHEME_ANDROID_RESOURCE = "android.resource"
    }
}
