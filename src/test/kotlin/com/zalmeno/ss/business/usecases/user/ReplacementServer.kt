package com.zalmeno.ss.business.usecases.user

import java.io.File
import java.nio.file.Files

/**
 * Starts stubs/server.py on a free port of 127.0.0.1 with a fresh data folder and points the
 * app's base URLs at it through the "ss.server" setting. Content that only the server creates
 * (organisations, layout payloads, ...) goes into the data folder through [write].
 */
class ReplacementServer : AutoCloseable {
    val data: File = Files.createTempDirectory("stubs-data").toFile()
    private val process = ProcessBuilder("python3", "stubs/server.py", "--port", "0", "--data", data.path)
        .redirectError(ProcessBuilder.Redirect.DISCARD).start()
    val url = "http://127.0.0.1:" + process.inputStream.bufferedReader().readLine().removePrefix("PORT ")

    init {
        System.setProperty("ss.server", url)
    }

    fun write(name: String, json: String) = File(data, name).writeText(json)

    override fun close() {
        System.clearProperty("ss.server")
        process.destroy()
        data.deleteRecursively()
    }
}
