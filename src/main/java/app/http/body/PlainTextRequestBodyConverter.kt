/*
 * Turns any non-null value into a request body from its toString text, encoded with the charset of
 * a fixed text/plain type. The single shared instance serves every value type.
 */
package app.http.body

import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.checkOffsetAndCount
import retrofit2.Converter

/**
 * Converts values to `text/plain` request bodies using their string form.
 */
class PlainTextRequestBodyConverter<T : Any> : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        val messageText = value.toString()
        var charset: Charset = Charsets.UTF_8
        var contentType: MediaType? = plainTextType
        // plainTextType already declares UTF-8, so its charset is used. The append branch runs
        // only for a type without a charset. For the value "abc", the body is three UTF-8 bytes
        // sent as text/plain.
        if (contentType != null) {
            val declaredCharset = contentType.charset(null)
            if (declaredCharset == null) {
                // No charset declared: append UTF-8, dropping the type if it cannot be parsed
                contentType = try {
                    "$contentType; charset=utf-8".toMediaTypeOrNull()
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                charset = declaredCharset
            }
        }
        val content: ByteArray = messageText.toByteArray(charset)
        checkOffsetAndCount(content.size.toLong(), 0, content.size.toLong())
        return content.toRequestBody(contentType, 0, content.size)
    }

    companion object {
        val instance = PlainTextRequestBodyConverter<Any>()
        private val plainTextType = "text/plain; charset=UTF-8".toMediaTypeOrNull()
    }
}
