/*
 * Converts a value according to the type code fixed at construction: 0 wraps a byte array in a
 * ByteBuffer, and 1 takes a network response's body.
 */
package app.transform

import android.net.Uri
import net.melroro.NetworkResponse
import app.request.ImageRequestContext
import java.nio.ByteBuffer

class ValueConverter(
    val type: Int
) : Transformer<Any, Any> {
    override fun transform(value: Any, context: ImageRequestContext): Any? {
        // Every other code parses the value, cast to String, as a Uri.
        return when (type) {
            0 -> ByteBuffer.wrap(value as ByteArray)
            1 -> (value as NetworkResponse).body
            else -> Uri.parse(value as String)
        }
    }
}
