/*
 * Wraps an input stream and passes reads, skips and close straight through. available reports a
 * fixed large count until a read returns end of stream, and after that it reports zero.
 */
package app.image

import java.io.InputStream

class LimitedInputStream(private val wrapped: InputStream) : InputStream() {

    private var remaining = MAX_LENGTH

    override fun available() = remaining

    override fun close() {
        wrapped.close()
    }

    override fun read(): Int {
        val value = wrapped.read()
        // Only end of stream changes remaining, so bytes read never lower the reported count.
        if (value == -1) remaining = 0
        return value
    }

    /**
     * Skipping to the end does not reset remaining; only a read that returns -1 does.
     */
    override fun skip(length: Long) = wrapped.skip(length)

    override fun read(buffer: ByteArray): Int {
        val value = wrapped.read(buffer)
        if (value == -1) remaining = 0
        return value
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val value = wrapped.read(buffer, offset, length)
        if (value == -1) remaining = 0
        return value
    }

    companion object {
        // Reported as available until the wrapped stream reaches its end.
        private const val MAX_LENGTH = 1024 * 1024 * 1024
    }
}
