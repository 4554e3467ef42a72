/*
 * Turns a numeric Android resource id into an android.resource URI for the app's own package. It
 * returns null when the id names no resource in that app.
 */
package app.transform

import android.content.res.Resources
import android.net.Uri
import app.request.ImageRequestContext

class ResourceUriResolver : Transformer<Any, Any> {
    override fun transform(value: Any, context: ImageRequestContext): Any? {
        val c = context.context
        val resourceId = (value as Number).toInt()
        // getResourceEntryName throws NotFoundException for an unknown id, and that exception is
        // treated as "does not exist".
        val exists = try {
            c.resources.getResourceEntryName(resourceId) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
        if (!exists) return null
        return Uri.parse("android.resource://${c.packageName}/$resourceId")
    }
}
