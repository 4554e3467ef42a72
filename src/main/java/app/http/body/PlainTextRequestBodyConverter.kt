package app.http.body

import converter.RequestBodyConverter
import java.nio.charset.Charset
import net.melroro.MediaType
import net.melroro.RequestBody
import net.util.checkOffsetAndCount

/**
 * Converts values to `text/plain` request bodies using their string form.
 */
class PlainTextRequestBodyConverter<T : Any> : RequestBodyConverter<T> {
    /**
     * Encodes value.toString() with the charset declared in plainTextType, or with UTF-8 when none
     * is declared.
     */
    override fun convert(value: T): RequestBody {
        val messageText = value.toString()
        var charset: Charset = Charsets.UTF_8
        var contentType: MediaType? = plainTextType
        if (contentType != null) {
            val declaredCharset = contentType.charset(null)
            // With no declared charset, UTF-8 is appended so the header matches the encoding. An
            // unparsable result sends no content type.
            if (declaredCharset == null) {
                // No charset declared: append UTF-8, dropping the type if it cannot be parsed
                contentType = try {
                    MediaType.parse("$contentType; charset=utf-8")
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                charset = declaredCharset
            }
        }
        val content: ByteArray = messageText.toByteArray(charset)
        // With offset 0 and count equal to the size, this always passes. The body spans the whole
        // array.
        checkOffsetAndCount(content.size, 0, content.size)
        return RequestBody(contentType, content, content.size, 0)
    }

    companion object {
        /**
         * Holds no state, so this single instance can serve values of any type.
         */
        val instance = PlainTextRequestBodyConverter<Any>()
        private val plainTextType = MediaType.parse("text/plain; charset=UTF-8")
    }
}
