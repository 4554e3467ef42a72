package com.zalmeno.ss.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.filetype.toFileType
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

object FileUtils {

    private val job = Job()
    private val backgroundScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Clear cache related to the app
     */
    fun clearCache(context: Context) {
        // listFiles returns null if the cache directory can't be read. File.delete doesn't
        // recurse, so non-empty subdirectories remain.
        val files = context.cacheDir.listFiles()
        files?.forEach { it.delete() }
    }

    /**
     * Download a file from a URL into the app cache and return whether it succeeded.
     */
    suspend fun downloadFileToCache(context: Context, url: String, fileName: String): Boolean = backgroundScope.async {
        // Any exception, including a malformed URL or a network error, yields false. A copy that
        // stops midway leaves a partial file in the cache.
        try {
            val urlObj = URL(url)
            val connection = urlObj.openConnection()
            if (connection != null) {
                connection.connect()
                connection.getInputStream().use { inputStream ->
                    FileOutputStream(File(context.cacheDir, fileName)).use { outputStream ->
                        val buffer = ByteArray(1024)
                        while (true) {
                            val bytes = inputStream.read(buffer)
                            if (bytes <= 0) break
                            outputStream.write(buffer, 0, bytes)
                        }
                    }
                }
            }
            return@async true
        } catch (t: Throwable) {
            return@async false
        }
    }.await()

    /**
     * Return the File object for a given file name in the cache directory.
     */
    fun getFileFromCache(context: Context, fileName: String): File = File(File(context.cacheDir, ""), fileName)

    /**
     * Copy the content behind a Uri into a new file in the cache directory
     * and return the path of that file.
     */
    fun getPath(context: Context, uri: Uri): String {
        // getType may return null, and then the extension is empty. For example, "image/png" gives
        // "png", and toFileType maps that to the typeName used as the suffix.
        val type = context.contentResolver.getType(uri)
        val extension = if (type != null) {
            type.split("/")[1]
        } else ""

        val fileType = extension.toFileType()
        val name = fileType.typeName
        val file = File(context.cacheDir, "")
        // The file name is the current epoch milliseconds plus that suffix, so two copies of the
        // same type in one millisecond write to the same file.
        return copyStreamToFile(
            context.contentResolver,
            uri,
            File(file, "${System.currentTimeMillis()}.${name}")
        ).absolutePath
    }

    /**
     * Copy the stream from a URI to a specified file.
     */
    private fun copyStreamToFile(resolver: ContentResolver, uri: Uri, file: File): File {
        // If openInputStream returns null, nothing is written, but the File is still returned.
        resolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(file).use { fileOutputStream ->
                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    val byteCount = inputStream.read(buffer)
                    if (byteCount < 0) break
                    fileOutputStream.write(buffer, 0, byteCount)
                }
                fileOutputStream.flush()
            }
        }
        return file
    }
}
